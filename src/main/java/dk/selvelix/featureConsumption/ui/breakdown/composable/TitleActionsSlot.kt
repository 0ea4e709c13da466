/*
 * Supplies the toolbar's trailing unit text. With a non-null unitLabel it shows ToolbarActionText,
 * whose click sends ChangeUnitAction to the callback stored as onBack. With a null label it emits
 * nothing.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import composition.ComposerSentinels
import dk.selvelix.sharedUi.appBar.ToolbarActionText
import runtime.Composer

internal class TitleActionsSlot(
    private val unitLabel: String?,
    private val onBack: Function1<Any, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.d_2).B()) {
            val label = unitLabel
            // A null label skips the W/t pair and the text entirely;
            // BreakdownScreenBreakdownScreenClosure passes null for states other than ContentState
            // and when ENERGY_COST_IS_AVAILABLE is false.
            if (label != null) {
                val composerImpl = composer as androidx.compose.runtime.d_2
                composerImpl.W(-1090899824)
                val onAction = onBack
                val actionChanged = composerImpl.i(onAction)
                var remembered = composerImpl.K()
                // A new ChangeUnitClickAction is built when i(onAction) returns true or K() gives
                // ComposerSentinels.EMPTY; otherwise the object from K() is cast to Function0 and
                // used.
                if (actionChanged || remembered == ComposerSentinels.EMPTY) {
                    remembered = ChangeUnitClickAction(onAction)
                    composerImpl.j0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composerImpl.t(false)
                ToolbarActionText(label, onClick, null, 0L, false, null, composerImpl, 0, 60)
            }
        } else {
            (composer as androidx.compose.runtime.d_2).P()
        }
    }
}
