/*
 * Builds and holds two Retrofit clients: one for the endpoint stored in LocalRepository and one
 * for the router. Both come from createRetrofit, so they share the disk cache, the one-minute
 * timeouts and a Gson that reads ints leniently. Each init or setter call replaces the whole
 * client; nothing is reused between calls.
 */
package ru.velrefen.app.retrofit

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.velrefen.data.LocalRepository

object RetrofitManager {

    /**
     * Null until initRetrofit runs; routerRetrofit stays null until setNewRouterAPI runs.
     */
    private var retrofit: Retrofit? = null
    private var routerRetrofit: Retrofit? = null

    /**
     * Rebuilds the client for the endpoint stored now (after logout or a change of server).
     */
    @JvmStatic
    fun initRetrofit() {
        retrofit = createRetrofit(LocalRepository.getInstance().endpoint)
    }

    /**
     * Points the router client at [url]; the last call wins.
     */
    @JvmStatic
    fun setNewRouterAPI(url: String) {
        routerRetrofit = createRetrofit(url)
    }

    /**
     * Reads an int written as a number or as a string: "12" gives 12, an empty or non-numeric
     * string gives 0, null stays null.
     */
    @JvmStatic
    fun getStringToIntegerTypeAdapter(): TypeAdapter<Int> = object : TypeAdapter<Int>() {
        override fun write(out: JsonWriter, value: Int?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): Int? {
            // A NUMBER token goes to nextInt, which throws on a non-integer such as 1.5. An object
            // or array token also throws.
            return when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                // " 7 " is trimmed to 7; "abc" or "" becomes 0 instead of failing the whole
                // response.
                JsonToken.STRING -> reader.nextString().trim().toIntOrNull() ?: 0
                else -> reader.nextInt()
            }
        }
    }

    private fun createRetrofit(baseUrl: String): Retrofit {
        val client = OkHttpClient.Builder()
            .cache(RetrofitCacheManager.cache)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build()
        // Registered for both int and Integer, so primitive and boxed fields both go through the
        // lenient adapter.
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.java, getStringToIntegerTypeAdapter())
            .registerTypeAdapter(Int::class.javaObjectType, getStringToIntegerTypeAdapter())
            .create()
        // Retrofit requires a base URL that ends in "/", so both the stored endpoint and the
        // router URL must follow that rule.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }
}
