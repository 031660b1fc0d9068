/*
 * Wraps a single non-null city name.
 */
package ru.velrefen.domain.models

class City(val name: String)
