package dk.selvelix.featureBetaDisclaimer.data

import android.content.Context

/** Whether the user has read the beta notice to the end. */
interface BetaDisclaimerStatus {
    fun isAccepted(): Boolean
}

/** Records that the user has read the beta notice to the end. */
interface BetaDisclaimerConsent {
    fun accept()
}

/** [BetaDisclaimerStatus] from the app's preferences. */
class BetaDisclaimerStatusImpl(private val context: Context) : BetaDisclaimerStatus {
    override fun isAccepted(): Boolean = preferences(context).getBoolean(KEY_ACCEPTED, false)
}

/** [BetaDisclaimerConsent] into the app's preferences. */
class BetaDisclaimerConsentImpl(private val context: Context) : BetaDisclaimerConsent {
    override fun accept() {
        preferences(context).edit().putBoolean(KEY_ACCEPTED, true).apply()
    }
}

private const val KEY_ACCEPTED = "beta_disclaimer_accepted"

private fun preferences(context: Context) = context.getSharedPreferences("beta_disclaimer", Context.MODE_PRIVATE)
