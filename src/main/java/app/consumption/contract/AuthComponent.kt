package app.consumption.contract

import android.app.Activity
import android.content.Context
import auth.result.LoginResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication

/** Sign-in with MitID through MSAL. */
interface AuthComponent {
    suspend fun initClientApplication(context: Context): Result<IMultipleAccountPublicClientApplication>

    suspend fun getTokenSilently(context: Context, scope: String): LoginResult

    suspend fun clearTokens(context: Context)

    suspend fun startLoginFlow(context: Activity, useSilentLogin: Boolean): LoginResult

    suspend fun startSignupFlow(context: Activity): LoginResult
}
