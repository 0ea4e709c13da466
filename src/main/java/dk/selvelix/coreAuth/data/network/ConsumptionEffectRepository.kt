package dk.selvelix.coreAuth.data.network

import android.content.Context
import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionUiEffect
import app.consumption.contract.ConsumptionViewCallback
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token with the requests that carry none, and ends the local session
 * when the back end still refuses it after the authenticator's renewal.
 */
class ConsumptionEffectRepository(
    private val context: Context,
    private val tokenStorage: ConsumptionViewCallback,
    private val session: ConsumptionUiAction,
) : ConsumptionUiEffect {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = tokenStorage.getAccessToken()
        val request = chain.request()
        val response = chain.proceed(
            if (accessToken == null || request.header("Authorization") != null) request
            else request.newBuilder().header("Authorization", "Bearer $accessToken").build()
        )
        if (response.code == 401 && accessToken != null) {
            runBlocking { session.clearSession(context) }
        }
        return response
    }
}
