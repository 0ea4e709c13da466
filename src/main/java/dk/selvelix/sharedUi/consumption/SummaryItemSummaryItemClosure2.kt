/*
 * Keeps every argument of one SummaryItem call, together with two flag words, so that invoking it
 * with a Composer calls SummaryItem again with exactly the same values.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class SummaryItemSummaryItemClosure2(
    private val modifier: Modifier,
    private val label: String,
    private val value: String,
    private val unit: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Re-runs SummaryItem when its recompose scope is invalidated.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. The stored changedFlags is ORed with 1 before
        // going through b0_2.Y, and changedFlags2 is passed on unchanged.
        SummaryItem(modifier, label, value, unit, enabled, onClick, composer, b0_2.Y(changedFlags or 1), changedFlags2)
    }

}
