/*
 * Image load state for a card: still loading, failed or loaded.
 */
package ru.velrefen.modern.ui.components.cards.images

internal enum class ImageCardState { LOADING, ERROR, SUCCESS }
