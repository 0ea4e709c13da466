/*
 * Stores the arguments of one TodayButton call so it can be run again with whatever composer is
 * supplied. The parameter changed of invoke is not used.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TodayButtonTodayButtonClosure2(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TodayButton(
            modifier = this@TodayButtonTodayButtonClosure2.modifier,
            enabled = this@TodayButtonTodayButtonClosure2.enabled,
            onClick = this@TodayButtonTodayButtonClosure2.onClick,
            composer = composer,
            changed = updateChangedFlags(flags = this@TodayButtonTodayButtonClosure2.changedFlags or 1),
            default = this@TodayButtonTodayButtonClosure2.defaultFlags,
        )
    }
}
