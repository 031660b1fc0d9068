/*
 * Selects the image card variant, covering service, news, document, category and full-screen
 * cards.
 */
package ru.velrefen.modern.ui.components.cards.images

enum class ImageCardType {
    ROOT_SERVICE_CARD_ICON,
    ROOT_SERVICE_CARD_ICON_LOADING,
    BIG_CARD,
    SERVICE_CARD_SMALL_IMAGE,
    SERVICE_CARD_SMALL_ICON,
    NEWS_CARD,
    DOCUMENTS_CARD,
    SERVICE_CATEGORY_CARD,
    SERVICE_CARD_BIG_IMAGE,
    SERVICE_CARD_BIG_ICON,
    FULL_SCREEN_IMAGE
}
