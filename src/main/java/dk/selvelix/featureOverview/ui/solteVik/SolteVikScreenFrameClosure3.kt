/*
 * Calls Frame again with the captured elevation, refreshing flag, pull-refresh state and content.
 * The changed flags it was first given get their lowest bit set and then pass through b0_2.Y.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material.pullrefresh.d_2
import j0.f_2
import r5.b0_2

// Restarts Frame with the flags it was first called with.
internal class SolteVikScreenFrameClosure3(
    val elevation: Float,
    val refreshing: Boolean,
    val pullRefreshState: d_2,
    val content: (h_2, h2.e_2, e_2, f_2, Int) -> Unit,
    val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, force: Int) {
        Frame(elevation, refreshing, pullRefreshState, content, composer, b0_2.Y(changed or 1))
    }
}
