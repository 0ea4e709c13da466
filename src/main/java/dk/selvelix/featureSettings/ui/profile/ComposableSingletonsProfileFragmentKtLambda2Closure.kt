/*
 * Renders three ProfileToolbar variants stacked in a column with 12 dp padding and spacing, each
 * given a new LazyListState, a click handler that does nothing and the same sample address. The
 * first is expanded, the second is collapsed, and the third is expanded with isLoading set.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsProfileFragmentKtLambda2Closure : @Composable () -> Unit {
    const val defaultIndex = 0

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ProfileToolbar(
                LazyListState(0, 0),
                onClick = {},
                expanded = true,
                address = "Eksempelvej 12"
            )
            // LazyListState(1, 0) makes index 1 the first visible item with zero offset, while the
            // other two start at index 0.
            ProfileToolbar(
                LazyListState(1, 0),
                onClick = {},
                expanded = false,
                address = "Eksempelvej 12"
            )
            ProfileToolbar(
                LazyListState(0, 0),
                onClick = {},
                expanded = true,
                address = "Eksempelvej 12",
                isLoading = true
            )
        }
    }

}
