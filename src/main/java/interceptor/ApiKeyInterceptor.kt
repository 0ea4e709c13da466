package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the app's key to the ShapePlus services with each request. */
class ApiKeyInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("x-api-key", apiKey).build())
}
