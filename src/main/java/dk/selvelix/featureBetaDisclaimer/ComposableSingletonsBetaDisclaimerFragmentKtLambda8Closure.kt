/*
 * Shows the whole BetaDisclaimerScreen with a fixed value of 50 and two empty callbacks.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.runtime.Composable

internal val ComposableSingletonsBetaDisclaimerFragmentKtLambda8Closure: @Composable () -> Unit = {
    BetaDisclaimerScreen(
        50,
        {},
        {}
    )
}
