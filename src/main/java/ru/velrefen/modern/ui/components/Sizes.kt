/*
 * Plain integer size constants for the UI components, with no unit attached in this file. Names
 * ending in SIZE give a single value, WIDTH and HEIGHT names give one side each, and the service
 * image height is a maximum.
 */
package ru.velrefen.modern.ui.components

const val CLICK_AREA_HEIGHT = 48
const val CARD_SMALL_SIZE = 86
const val CARD_ICON_ROOT_CATEGORY_SIZE = 26
const val CARD_IMAGE_ROOT_CATEGORY_SIZE = 40
const val CARD_IMAGE_NEWS_SIZE = 136
const val CARD_IMAGE_SMALL_SIZE = 64
const val CARD_IMAGE_BIG_HEIGHT = 140
const val CARD_IMAGE_BIG_WIDTH = 212
const val CARD_IMAGE_DOCUMENTS_WIDTH = 156
const val CARD_IMAGE_DOCUMENTS_HEIGHT = 123
const val ROOT_CATEGORY_CARD_WIDTH = 108
const val ROOT_CATEGORY_CARD_HEIGHT = 108
const val LABEL_ALL_HEIGHT = 56
const val CARD_IMAGE_SERVICE_MAX_HEIGHT = 270
const val SERVICE_CARD_BIG_IMAGE_HEIGHT = 195
const val ADVERT_CARD_WIDTH = 212
const val ADVERT_CARD_HEIGHT = 216
