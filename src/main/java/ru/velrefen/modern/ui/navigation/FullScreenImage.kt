/*
 * Supplies the fullScreenImage route for this destination, with one key name, imageUrlList.
 */
package ru.velrefen.modern.ui.navigation

object FullScreenImage: Destination {
    override val route: String
        get() = "fullScreenImage"
    const val IMAGE_URL_LIST = "imageUrlList"
}
