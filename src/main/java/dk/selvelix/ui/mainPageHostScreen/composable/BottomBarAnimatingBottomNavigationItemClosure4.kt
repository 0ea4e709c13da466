/*
 * Calls AnimatingBottomNavigationItem again with the captured row scope, selection, tab and
 * callback, and ignores the changed argument it receives.
 */
package dk.selvelix.ui.mainPageHostScreen.composable

import dk.selvelix.domain.entity.MainPageTab
import j0.f_2
import r5.b0_2
import v.l0_2

/**
 * Recomposition entry that invokes [AnimatingBottomNavigationItem] again with the captured arguments.
 */
internal class BottomBarAnimatingBottomNavigationItemClosure4(
    private val rowScope: l0_2,
    private val selected: Boolean,
    private val tab: MainPageTab,
    private val onTabSelected: (MainPageTab) -> Unit,
    private val changedFlags: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // The stored flags get bit 1 set before b0_2.Y, so captured 0 becomes Y(1).
        AnimatingBottomNavigationItem(
            rowScope,
            selected,
            tab,
            onTabSelected,
            composer,
            b0_2.Y(changedFlags or 1),
        )
    }
}
