/*
 * Calls CurrentPriceItem again with the stored arguments and the supplied composer, so the item
 * runs once more with its original inputs. The incoming changed value is ignored. Instead, the
 * stored changedFlags, with the lowest bit set, go through updateChangedFlags.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import content.ContentList
import app.overview2.Value

internal class CurrentPriceItemCurrentPriceItemClosure2(
    private val modifier: Modifier,
    private val items: ContentList<Value>,
    private val flagsLow: Int,
    private val onSelect: (Int) -> Unit,
    private val selectedIndex: Int,
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        CurrentPriceItem(
            modifier,
            items,
            flagsLow,
            onSelect,
            selectedIndex,
            flags,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
