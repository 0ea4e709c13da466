/*
 * Renders the current-price item of the overview list. The item's values, selected index and
 * current time index go to CurrentPriceItem, together with two callbacks kept in the composer and
 * rebuilt only when onEvent changes. One callback wraps a new index in
 * CurrentPriceSelectedIndexChanged, and the other sends CurrentPriceItemClicked.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import dk.selvelix.featureOverview.ui.currentPriceItem.CurrentPriceItem
import j0.f_2
import app.solteVik.CurrentPriceData
import overview.CurrentPriceItemClicked
import app.solteVik.CurrentPriceSelectedIndexChanged

// List item showing the current price.
internal class PublicOverviewScreenOverviewContentClosure1x1x1x2x1(
    val item: CurrentPriceData,
    val onEvent: (Any?) -> Unit,
) : (b_2, f_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: f_2, changed: Int) {
        // If the masked flags equal 16 and B() returns true, only P() runs and CurrentPriceItem is
        // not called.
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.v(u0.i_2.b, 17f, 24f, 17f, 0.0f, 8)
            val currentPrices = item.values
            // The shown selection comes only from item; picking an entry just sends an event, so
            // the shown index changes only when a new item is passed in.
            val selectedIndex = item.selectedIndex
            val composerImpl = composer as d_2
            composerImpl.W(-2003352338)
            val selectionChanged = composerImpl.i(onEvent)
            var rememberedSelection = composerImpl.K()
            val empty = et.b_2.G
            // Reuses the cached callback unless onEvent changed
            if (selectionChanged || rememberedSelection === empty) {
                // The index reported by CurrentPriceItem is forwarded unchanged.
                rememberedSelection = { index: Int -> onEvent(CurrentPriceSelectedIndexChanged(index)) }
                composerImpl.j0(rememberedSelection)
            }
            val onSelectedIndexChange = rememberedSelection as (Int) -> Unit
            composerImpl.t(false)
            // This is passed separately from selectedIndex, so the current-time entry and the
            // selected entry can differ.
            val todayTimeIndex = item.currentTimeIndex
            composerImpl.W(-2003351867)
            val clickChanged = composerImpl.i(onEvent)
            var rememberedClick = composerImpl.K()
            // Same rule as the selection callback, also keyed only on onEvent.
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = { onEvent(CurrentPriceItemClicked) }
                composerImpl.j0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.t(false)
            CurrentPriceItem(
                modifier,
                currentPrices,
                selectedIndex,
                onSelectedIndexChange,
                6,
                todayTimeIndex,
                onClick,
                composerImpl,
                24576,
                0,
            )
        }
    }
}
