/*
 * Draws the toolbar again by calling CO2DetailsToolbar with the captured color, scroll state,
 * modifier, back callback, content and showInfo flag.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import recompose.ComposeUtils
import runtime.Composer
import ui.Modifier

internal class CO2DetailsScreenCO2DetailsToolbarClosure2(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val color: Long,
    private val scrollState: LazyListState,
    private val modifier: Modifier,
    private val onBackClicked: () -> Unit,
    private val content: @Composable () -> Unit,
    private val showInfo: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer, p2: Int
    ) {
        // The two flag values come first and the composer fifth. p2 is unused, and changedFlags
        // gets bit 0 set, so 4 becomes 5.
        CO2DetailsToolbar(
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags,
            color,
            scrollState,
            p1,
            modifier,
            onBackClicked,
            content,
            showInfo
        )
    }
}
