/*
 * Shows BetaDisclaimerHeader with a fixed value of 69 and an empty callback.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.runtime.Composable

internal val ComposableSingletonsBetaDisclaimerFragmentKtLambda6Closure: @Composable () -> Unit = {
    BetaDisclaimerHeader(69) {}
}
