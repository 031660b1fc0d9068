/*
 * Supplies one shared OkHttp disk cache, created on first use, that every client gets and a logout
 * can empty.
 */
package ru.velrefen.app.retrofit

import java.io.File
import okhttp3.Cache
import ru.velrefen.App

/**
 * HTTP cache of the clients built by [RetrofitManager], kept in the app's cache folder.
 */
object RetrofitCacheManager {
    private const val CACHE_DIR = "http_cache"
    /**
     * 10 MiB: 10 × 1024 × 1024 = 10485760 bytes.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    /**
     * Built lazily, so App.context must already be set when the first client is created.
     */
    val cache: Cache by lazy { Cache(File(App.context.cacheDir, CACHE_DIR), CACHE_SIZE) }

    /**
     * Drops every stored response, so the next requests of a new session go to the server.
     */
    fun clearCache() {
        cache.evictAll()
    }
}
