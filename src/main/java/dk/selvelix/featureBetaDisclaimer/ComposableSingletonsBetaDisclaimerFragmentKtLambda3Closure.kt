/*
 * Lazy-list item for the consumption-categories card. It has the same shape as the
 * expected-consumption item, with its own icon and localized title and description strings.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import strings.localizedString

internal val ComposableSingletonsBetaDisclaimerFragmentKtLambda3Closure: @Composable LazyItemScope.() -> Unit = {
    NewFunctionCard(
        dk.selvelix.R.drawable.ic_consumption_categories,
        localizedString(dk.selvelix.R.string.beta_disclaimer_consumption_categories_title),
        localizedString(dk.selvelix.R.string.beta_disclaimer_consumption_categories_description),
        Modifier.padding(
            start = 24.dp,
            end = 24.dp,
            bottom = 24.dp
        )
    )
}
