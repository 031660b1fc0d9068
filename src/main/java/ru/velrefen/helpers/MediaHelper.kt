/*
 * Extracts the Uris of items picked in the gallery from a result Intent.
 */
package ru.velrefen.helpers

import android.content.Intent
import android.net.Uri

object MediaHelper {

    /**
     * Uris picked in the gallery: several come as clip data, one as the intent's data; null when
     * there are none.
     */
    fun getGalleryListPath(data: Intent): ArrayList<Uri>? {
        val clipData = data.clipData
        // Clip data wins even when it holds no items, which gives an empty list rather than null.
        if (clipData != null) {
            val list = ArrayList<Uri>()
            for (i in 0 until clipData.itemCount) {
                list.add(clipData.getItemAt(i).uri)
            }
            return list
        }
        return data.data?.let { arrayListOf(it) }
    }
}
