/*
 * Reads a whole asset file as UTF-8 text and closes the stream. A missing or unreadable asset
 * gives null.
 */
package ru.velrefen.helpers

import android.content.Context
import java.io.IOException

object JsonHelper {

    /**
     * The asset's text, or null when the asset can't be read.
     */
    fun getJsonFromAssets(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
