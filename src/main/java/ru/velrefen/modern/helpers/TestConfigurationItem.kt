package ru.velrefen.modern.helpers

import ru.velrefen.domain.models.ConfigurationItem

/** A configuration item for previews. */
fun getTestConfigurationItem(): ConfigurationItem = ConfigurationItem()
