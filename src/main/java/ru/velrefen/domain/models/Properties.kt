/*
 * Holds two boolean settings as returned by getProperties.
 */
package ru.velrefen.domain.models

class Properties(val isContactPersonActive: Boolean, val isMobileItemInfoUIenable: Boolean)
