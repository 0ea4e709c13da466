/*
 * Re-runs OverviewContent with the same list state, load state and click handler that it captured,
 * so the overview can be recomposed from the stored arguments.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.format.LoadState
import app.solteVik.SolteVikScreenData

internal class SolteVikScreenOverviewContentClosure2(
    private val listState: LazyListState,
    private val state: LoadState<SolteVikScreenData>,
    private val onClick: (OverviewIntent) -> Unit,
    // Changed flags of the call that scheduled this recomposition
    changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed unchanged, so the recomposed content sees the same
        // LazyListState and keeps its scroll position.
        OverviewContent(listState, state, onClick)
    }
}
