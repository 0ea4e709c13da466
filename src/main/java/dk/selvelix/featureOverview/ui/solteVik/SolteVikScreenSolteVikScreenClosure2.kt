/*
 * Restarts SolteVikScreen with the state, padding, refresh flag and handler captured at
 * construction, passing the composer that the Compose runtime supplies.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.OverviewAction
import app.format.UiState

// Recomposes SolteVikScreen with the captured arguments
internal class SolteVikScreenSolteVikScreenClosure2(
    private val state: UiState,
    private val padding: Float,
    private val isRefreshing: Boolean,
    private val onRefresh: (OverviewAction) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer2: Composer, force: Int) {
        // Sets the low bit of the stored changed flags before updateChangedFlags adjusts them. The
        // force argument is not used.
        SolteVikScreen(state, padding, isRefreshing, onRefresh, composer2, updateChangedFlags(changed or 1))
    }
}
