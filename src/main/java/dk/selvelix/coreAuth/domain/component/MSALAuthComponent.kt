/*
 * Wraps the MSAL multiple-account client for sign-in, sign-up, silent token refresh and sign-out,
 * and turns its listener and callback APIs into suspend functions. Each of the other operations
 * first builds a fresh client application from the bundled auth_config resource through
 * initClientApplication. It then acts on that Result: on success it runs the MSAL call, and on
 * failure it returns an ErrorResult. The interactive flows share acquireToken and hand their
 * continuation to MsalAuthCallback, which resumes the caller when MSAL reports back. Token scopes
 * are always the configured client id, and the authority comes from the client configuration.
 */
package dk.selvelix.coreAuth.domain.component

import android.app.Activity
import android.content.Context
import auth.MsalAuthCallback
import auth.MultiAccountCreatedListener
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.common.java.authorities.Authority
import app.consumption.contract.AuthComponent
import dk.selvelix.R
import dk.selvelix.coreAuth.domain.entity.AuthToken
import kotlinx.coroutines.suspendCancellableCoroutine
import auth.result.ErrorResult
import auth.result.LoginResult
import auth.result.Success
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MSALAuthComponent : AuthComponent {
    override suspend fun initClientApplication(context: Context): Result<IMultipleAccountPublicClientApplication> {
        // The listener receives the continuation; if it resumes with an exception, runCatching
        // turns that into a failed Result instead of letting it propagate.
        return runCatching { suspendCoroutine { cont ->
            PublicClientApplication.createMultipleAccountPublicClientApplication(
                context,
                R.raw.auth_config,
                MultiAccountCreatedListener(cont)
            )
        } }
    }

    override suspend fun getTokenSilently(context: Context, scope: String): LoginResult {
        val clientApplication = initClientApplication(context)
        // Exactly one of onSuccess and onFailure runs, so the continuation is resumed once.
        return suspendCoroutine { cont ->
            clientApplication.onSuccess { application ->
                try {
                    // The account is the first one whose idToken equals the scope argument; if
                    // none matches, first throws NoSuchElementException, which the catch below
                    // returns as an ErrorResult.
                    val acquireTokenSilentParameters = AcquireTokenSilentParameters.Builder()
                        .forAccount(application.accounts.first { it.idToken == scope })
                        .fromAuthority(application.configuration.defaultAuthority.authorityURL.toString())
                        .withScopes(listOf(application.configuration.clientId))
                        .build()

                    // The result is returned directly rather than through a callback, and any
                    // exception thrown here lands in the catch below.
                    val tokenResult = application.acquireTokenSilent(acquireTokenSilentParameters)

                    cont.resume(
                        Success(
                            AuthToken(
                                tokenResult.accessToken,
                                tokenResult.account.idToken ?: ""
                            )
                        )
                    )
                } catch (exception: Exception) {
                    cont.resume(ErrorResult(exception))
                }
            }
            clientApplication.onFailure { throwable ->
                cont.resume(ErrorResult(throwable))
            }
        }
    }

    override suspend fun clearTokens(context: Context) {
        // If the client cannot be created, the failure is dropped and no account is removed.
        initClientApplication(context).onSuccess { application ->
            val accountList = application.accounts
            // Removes every account the client currently knows, so a later silent request has no
            // account to match.
            accountList.forEach { account ->
                application.removeAccount(account)
            }
        }
    }

    private fun acquireToken(
        context: Activity,
        application: IMultipleAccountPublicClientApplication,
        callback: MsalAuthCallback,
        authority: Authority,
        prompt: Prompt
    ) {
        // Starts interactive authorization from the given Activity; the outcome is delivered to
        // callback instead of being returned.
        application.acquireToken(
            AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(context)
                .withCallback(callback)
                .withPrompt(prompt)
                .fromAuthority(authority.authorityURL.toString())
                .withScopes(listOf(application.configuration.clientId))
                .build()
        )
    }

    override suspend fun startLoginFlow(
        context: Activity,
        useSilentLogin: Boolean,
    ): LoginResult {
        val clientApplication = initClientApplication(context)
        // The continuation is passed to MsalAuthCallback, so this call stays suspended until that
        // callback resumes it.
        return suspendCancellableCoroutine { cont ->
            clientApplication.onSuccess { application ->
                acquireToken(
                    context = context,
                    application = application,
                    callback = MsalAuthCallback(cont),
                    authority = application.configuration.defaultAuthority,
                    prompt = if (useSilentLogin) Prompt.WHEN_REQUIRED else Prompt.LOGIN
                )
            }
            clientApplication.onFailure { throwable ->
                cont.resume(ErrorResult(throwable))
            }
        }
    }

    override suspend fun startSignupFlow(
        context: Activity
    ): LoginResult {
        val clientApplication = initClientApplication(context)
        return suspendCancellableCoroutine { cont ->
            clientApplication.onSuccess { application ->
                // The signup authority is the second configured authority
                val signupAuthority = application.configuration.authorities.getOrElse(1) {
                    // This is thrown inside the coroutine block, so with fewer than two
                    // authorities the exception leaves startSignupFlow instead of becoming an
                    // ErrorResult.
                    throw IllegalStateException("Missing signup authority")
                }
                acquireToken(
                    context = context,
                    application = application,
                    callback = MsalAuthCallback(cont),
                    authority = signupAuthority,
                    prompt = Prompt.WHEN_REQUIRED
                )
            }
            clientApplication.onFailure { throwable ->
                cont.resume(ErrorResult(throwable))
            }
        }
    }
}
