/*
 * Builds shared Gson and OkHttp builder values on first access, reading the library configuration
 * only when the client builder is first needed.
 */
package dk.brarono.shapeplus.core.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import config.Configuration
import dk.brarono.shapeplus.core.ShapePlus
import interceptor.ApiKeyInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Object that is responsible for configuring and initialising [gson] and [clientBuilder].
 * [clientBuilder] relies on the configuration provided when calling [ShapePlus.Manager.initialize].
 */
internal object RetrofitProvider {
    val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * Kotlin lazy does not cache a thrown exception, so access before initialize fails and is
     * retried, but once read, later configuration changes are not seen.
     */
    val config: Configuration by lazy {
        ShapePlus.instance.configuration
            ?: throw UninitializedPropertyAccessException("You have to call ShapePlus.initialize before accessing service")
    }

    /**
     * Every access returns the same builder object, so anything a caller adds to it is shared with
     * every other caller.
     */
    val clientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient.Builder()
            .apply {
                addNetworkInterceptor(ApiKeyInterceptor(config.apiKey))
                // Request logging is added only when the configuration is in debug mode; BASIC
                // level logs request and response lines without bodies.
                if (config.isDebug) {
                    addNetworkInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BASIC
                    })
                }
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(20, TimeUnit.SECONDS)
            }
    }
}
