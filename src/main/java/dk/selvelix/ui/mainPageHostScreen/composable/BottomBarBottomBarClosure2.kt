/*
 * Calls BottomBar again with the captured tabs, selected tab and callback; the changed argument
 * passed in is not used.
 */
package dk.selvelix.ui.mainPageHostScreen.composable

import dk.selvelix.domain.entity.MainPageTab
import j0.f_2
import r5.b0_2

/**
 * Recomposition entry that invokes [BottomBar] again with the captured arguments.
 */
internal class BottomBarBottomBarClosure2(
    private val tabs: List<MainPageTab>,
    private val selectedTab: MainPageTab,
    private val onTabSelected: (MainPageTab) -> Unit,
    private val changedFlags: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // Bit 1 is ORed into the stored flags before b0_2.Y, so 2 becomes Y(3).
        val updatedChanged = b0_2.Y(changedFlags or 1)
        BottomBar(
            tabs,
            selectedTab,
            onTabSelected,
            composer,
            updatedChanged,
        )
    }
}
