package ru.velrefen.utils

import android.content.Context
import android.net.Uri
import java.io.IOException

/**
 * The whole content behind [uri]; null when the resolver opens no stream.
 */
@Throws(IOException::class)
fun getBytesFromUri(context: Context, uri: Uri): ByteArray? =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
