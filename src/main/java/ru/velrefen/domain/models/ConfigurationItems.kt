/*
 * Pairs an optional basic configuration item with optional Properties flags.
 */
package ru.velrefen.domain.models

class ConfigurationItems(
    val basicConfigurationItem: ConfigurationItem?,
    val properties: Properties?
)
