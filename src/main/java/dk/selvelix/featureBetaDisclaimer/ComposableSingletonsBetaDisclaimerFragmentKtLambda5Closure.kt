/*
 * Shows BetaDisclaimerToolbar alone in a column padded by 10 dp on every side.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ComposableSingletonsBetaDisclaimerFragmentKtLambda5Closure: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // rememberLazyListState() starts at the first item with no scroll offset, so the toolbar
        // sees an unscrolled list, and the empty lambda makes its callback do nothing.
        BetaDisclaimerToolbar(rememberLazyListState(), {})
    }
}
