package dk.selvelix.coreAuth.data.network

import android.content.Context
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionUiState
import app.consumption.contract.ConsumptionViewCallback
import auth.TokenProvider
import auth.result.Success
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** Renews an expired token once through MSAL's silent sign-in and repeats the refused request. */
class ConsumptionStateRepository(
    private val context: Context,
    private val tokenStorage: ConsumptionViewCallback,
    private val authComponent: AuthComponent,
    private val tokenProvider: TokenProvider,
) : ConsumptionUiState {
    override fun authenticate(route: Route?, response: Response): Request? {
        val idToken = tokenProvider.getToken()
        if (response.priorResponse != null || idToken == null) return null
        val result = runBlocking { authComponent.getTokenSilently(context, idToken) }
        if (result !is Success) return null
        tokenStorage.saveToken(result.authToken)
        return response.request.newBuilder().header("Authorization", "Bearer ${result.authToken.idToken}").build()
    }
}
