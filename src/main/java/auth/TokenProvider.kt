package auth

import app.consumption.contract.ConsumptionViewCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Hands the signed-in user's id token to the requests that carry it. */
class TokenProvider : KoinComponent {
    fun getToken(): String? =
        (get<ConsumptionViewCallback>() as TokenStorage).encryptedPrefs.getString("id_token", null)
}
