/*
 * Fills the available space with a LazyColumn driven by the given LazyListState. It builds its
 * rows from the load state through LazyColumnLambda, and passing listState in lets the scroll
 * position outlive this composable.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.format.LoadState
import app.solteVik.SolteVikScreenData

internal class SolteVikScreenOverviewContentClosure(
    private val listState: LazyListState,
    private val state: LoadState<SolteVikScreenData>,
    private val onClick: (OverviewIntent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new LazyColumnLambda is built on each recomposition with the current state and
        // onClick, so the row list always reflects the latest LoadState.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = LazyColumnLambda(state, onClick),
        )
    }
}
