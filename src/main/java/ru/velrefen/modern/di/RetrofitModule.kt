/*
 * Builds the app's HTTP stack with Dagger: two OkHttp clients, one shared Gson and two Retrofit
 * instances, each turned into an API interface. On every request, the header interceptors read the
 * current token, user id, locale and app data from LocalRepository and helper classes, so changes
 * there take effect without rebuilding any client. The regular client also rewrites each request's
 * host to the stored endpoint. The router client has no such step and always talks to the first
 * ROUTER_ENDPOINT. Both Retrofit instances deliver results on the main executor and parse with the
 * same Gson.
 */
package ru.velrefen.modern.di

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.velrefen.App
import ru.velrefen.BuildConfig
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.helpers.DeviceHelper
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.utils.UserAgentManager

@Module
class RetrofitModule {

    /**
     * Adds the temporary token as X-Authorization and the stored auth token as
     * X-Auth-Tenant-Token, each only when it is non-empty. TextUtils.isEmpty is true for null, so
     * the empty-string fallbacks are never sent. header() replaces any value the caller already
     * set under that name.
     */
    inner class AuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            val tmpAuthToken = LocalRepository.getInstance().tmpAuthToken
            val spToken = LocalRepository.getInstance().authToken
            SharedPreferencesHelper.getJwtAccessToken()

            if (!TextUtils.isEmpty(tmpAuthToken)) {
                requestBuilder.header("X-Authorization", tmpAuthToken ?: "")
            }

            if (!TextUtils.isEmpty(spToken)) {
                requestBuilder.header("X-Auth-Tenant-Token", spToken ?: "")
            }

            // Rebuilding with the original method and body leaves the request unchanged apart from
            // the headers added above.
            val request = requestBuilder.method(
                chain.request().method,
                chain.request().body
            ).build()

            return chain.proceed(request)
        }
    }

    inner class BaseUrlInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request()
            val builder = originalRequest.newBuilder()
            // Rewrites the request host to the currently selected endpoint
            val newUrl: HttpUrl = if (LocalRepository.getInstance().endpoint == "https://" + originalRequest.url.host)
                return chain.proceed(chain.request().newBuilder().build())
            else
                originalRequest.url.toString().replace(
                    "https://" + originalRequest.url.host,
                    LocalRepository.getInstance().endpoint
                ).toHttpUrlOrNull()
                    ?: originalRequest.url
            return chain.proceed(builder.url(newUrl).build())
        }
    }

    /**
     * Sends locale, language and currency only when each one is non-null. The language is
     * upper-cased without regard to the device locale, so ru becomes RU.
     */
    inner class LocaleInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            val locale = LocalRepository.getCurrentLocale()
            val language = LocalRepository.getCurrentLanguage()
            val currency = LocalRepository.getCurrencyCode()

            locale?.let { requestBuilder.header(LOCALE_HEADER, it) }
            language?.let { requestBuilder.header(LANGUAGE_HEADER, it.uppercase()) }
            currency?.let { requestBuilder.header(CURRENCY_HEADER, it) }

            val request = requestBuilder.method(
                originalRequest.method,
                originalRequest.body
            ).build()

            return chain.proceed(request)
        }
    }

    /**
     * Stamps every request with the User-Agent built for the given package id and with the app
     * version. Because header() replaces, OkHttp's default User-Agent is not added.
     */
    inner class UserAgentInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            val context = App.context
            requestBuilder.header(
                USER_AGENT_HEADER,
                UserAgentManager.getUserAgent(App.context, "ru.velrefen.mosobleirc.android")
            )
            requestBuilder.header(APP_VERSION_HEADER, DeviceHelper.getAppVersion(context))

            val request = requestBuilder.method(
                originalRequest.method,
                originalRequest.body
            ).build()

            return chain.proceed(request)
        }
    }

    inner class UserIdInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            // -1 marks that no user is set: the id then becomes an empty string and the X-User-Id
            // header is left out. An id of 42 is sent as 42.
            val userId = if (LocalRepository.getInstance().userId != -1L) LocalRepository.getInstance().userId.toString() else ""
            if (!TextUtils.isEmpty(userId)) {
                requestBuilder.header("X-User-Id", userId)
            }

            val request = requestBuilder.method(
                originalRequest.method,
                originalRequest.body
            ).build()

            return chain.proceed(request)
        }
    }

    /**
     * Not a singleton, so each injection builds a new Retrofit and reads the endpoint at that
     * moment. Answers come on the main thread, as Retrofit gives them on Android by default (it
     * doesn't take a JVM host such as Robolectric for Android), since the screens touch views.
     */
    @Provides
    @Named("regular")
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // baseUrl throws if the stored endpoint is not a valid HTTP URL. APIMethodsNew is a
        // singleton built from the first Retrofit Dagger creates, so its base URL stays fixed
        // after that; later endpoint changes reach requests only through BaseUrlInterceptor.
        return Retrofit.Builder()
            .baseUrl(LocalRepository.getInstance().endpoint)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .callbackExecutor(ContextCompat.getMainExecutor(App.context))
            .build()
    }

    @Provides
    @Named("router")
    @Singleton
    fun provideRouterRetrofit(
        @Named("routerOkHttpClient") okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        // Index 0 is the only router endpoint used. The router client has no BaseUrlInterceptor,
        // so this host is never rewritten.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.ROUTER_ENDPOINT[0])
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .callbackExecutor(ContextCompat.getMainExecutor(App.context))
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttp(
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // Application interceptors run in the order added. The header interceptors come first, so
        // the log shows their headers with tokens redacted. Logging sees the URL before
        // BaseUrlInterceptor rewrites it, and the profiler sees the final request.
        return OkHttpClient.Builder().apply {
            addInterceptor(AuthInterceptor())
            addInterceptor(UserAgentInterceptor())
            addInterceptor(UserIdInterceptor())
            addInterceptor(LocaleInterceptor())
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(BaseUrlInterceptor())
            addInterceptor(OkHttpProfilerInterceptor())
        }
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    @Named("routerOkHttpClient")
    fun provideRouterOkHttp(
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // Same chain and timeouts as the regular client, minus the host rewrite.
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(UserIdInterceptor())
            .addInterceptor(LocaleInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(OkHttpProfilerInterceptor())
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // One instance is shared by both clients.
        val logging = HttpLoggingInterceptor()
        // BODY logs full request and response bodies, not only headers, so only test builds log.
        logging.level = if (App.isDebugMode()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Keep auth tokens out of the request log
        logging.redactHeader("X-Authorization")
        logging.redactHeader("X-Auth-Tenant-Token")
        return logging
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Gson treats int and Integer as separate types, so the RetrofitManager adapter is
        // registered for each one. The exclusion strategy skips no field and no class.
        return GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean = false

                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .registerTypeAdapter(Int::class.java, RetrofitManager.getStringToIntegerTypeAdapter())
            .registerTypeAdapter(Int::class.javaObjectType, RetrofitManager.getStringToIntegerTypeAdapter())
            .create()
    }

    @Provides
    @Singleton
    fun provideApiMethods(@Named("regular") retrofit: Retrofit): APIMethodsNew {
        // Created once, from whichever regular Retrofit Dagger builds first.
        return retrofit.create(APIMethodsNew::class.java)
    }

    @Provides
    @Singleton
    fun provideRouterApi(@Named("router") retrofit: Retrofit): RouterApi {
        return retrofit.create(RouterApi::class.java)
    }

    companion object {
        const val REGULAR = "regular"
        const val ROUTER = "router"
        private const val USER_AGENT_HEADER = "User-Agent"
        private const val APP_VERSION_HEADER = "App-Version"
        private const val LANGUAGE_HEADER = "Accept-Language"
        private const val LOCALE_HEADER = "Locale"
        private const val CURRENCY_HEADER = "Currency"
        const val JWT_AUTH_TOKEN_HEADER = "Authorization"
    }
}
