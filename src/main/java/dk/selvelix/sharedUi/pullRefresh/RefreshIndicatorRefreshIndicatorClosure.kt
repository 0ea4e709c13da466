/*
 * Captures the arguments of one RefreshIndicator call so that the call can be run again later with
 * whatever composer the caller passes in.
 */
package dk.selvelix.sharedUi.pullRefresh

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r5.ComposeUtils

// Restart block for RefreshIndicator: re-invokes it with the captured arguments on recomposition.
internal class RefreshIndicatorRefreshIndicatorClosure(
    val refreshing: Boolean,
    val pullRefreshState: PullRefreshState,
    val modifier: Modifier,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is set in changed before it goes through ComposeUtils.updateChangedFlags; the
        // incoming flags argument is not read, and default is passed on as it is.
        RefreshIndicator(
            refreshing,
            pullRefreshState,
            modifier,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            default
        )
    }
}
