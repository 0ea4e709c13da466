/*
 * Supplies the toolbar's navigation icon. It wraps onBack in a NavigationClickAction, or uses the
 * object K() returns, and passes that to ToolbarNavigationIcon, so a tap sends NavigateBackAction
 * to onBack.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import composition.ComposerSentinels
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import runtime.Composer

internal class NavigationIconSlot(
    private val onBack: Function1<Any, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // P() runs in place of the body only when (changed and 11) is 2, e.g. changed = 6, and B()
        // returns true.
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.d_2).B()) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.W(-998836692)
            val onAction = onBack
            val actionChanged = composerImpl.i(onAction)
            var remembered = composerImpl.K()
            // A new NavigationClickAction is built when i(onAction) returns true or K() gives
            // ComposerSentinels.EMPTY; otherwise the object from K() is cast to Function0 and
            // used.
            if (actionChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = NavigationClickAction(onAction)
                composerImpl.j0(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composerImpl.t(false)
            ToolbarNavigationIcon(onClick, null, null, null, 0L, composerImpl, 0, 30)
        } else {
            (composer as androidx.compose.runtime.d_2).P()
        }
    }
}
