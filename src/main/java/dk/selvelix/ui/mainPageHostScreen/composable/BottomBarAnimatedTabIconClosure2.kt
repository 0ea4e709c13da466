/*
 * Calls AnimatedTabIcon again with the captured tab, selection and overlay color, and ignores the
 * changed argument it receives.
 */
package dk.selvelix.ui.mainPageHostScreen.composable

import dk.selvelix.domain.entity.MainPageTab
import j0.f_2
import r5.b0_2

/**
 * Recomposition entry that invokes [AnimatedTabIcon] again with the captured arguments.
 */
internal class BottomBarAnimatedTabIconClosure2(
    private val tab: MainPageTab,
    private val selected: Boolean,
    private val overlayColor: Long,
    private val changedFlags: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // The captured flags get bit 1 set before b0_2.Y, so captured 4 gives Y(5).
        AnimatedTabIcon(
            tab,
            selected,
            overlayColor,
            composer,
            b0_2.Y(changedFlags or 1),
        )
    }
}
