/*
 * Shows the consumption-comparison card on its own, with the same icon and strings as the list
 * item but no modifier argument, so it has no added padding.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.runtime.Composable
import strings.localizedString

internal val ComposableSingletonsBetaDisclaimerFragmentKtLambda7Closure: @Composable () -> Unit = {
    NewFunctionCard(
        dk.selvelix.R.drawable.ic_consumption_comparison,
        localizedString(dk.selvelix.R.string.beta_disclaimer_consumption_comparison_title),
        localizedString(dk.selvelix.R.string.beta_disclaimer_consumption_comparison_description)
    )
}
