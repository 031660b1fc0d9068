/*
 * Wraps a single non-null street name.
 */
package ru.velrefen.domain.models

class Street(val name: String)
