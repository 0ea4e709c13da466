/*
 * Fills the bottom bar row with one AnimatingBottomNavigationItem per tab, in list order. Each tab
 * equal to selectedTab is marked selected, and an empty list draws nothing.
 */
package dk.selvelix.ui.mainPageHostScreen.composable

import androidx.compose.runtime.d_2
import dk.selvelix.domain.entity.MainPageTab
import j0.f_2
import v.l0_2

/**
 * Bottom navigation content that renders
 * an [AnimatingBottomNavigationItem] for each tab inside the row scope.
 */
internal class BottomBarBottomBarClosure1x1(
    private val tabs: List<MainPageTab>,
    private val selectedTab: MainPageTab,
    private val onTabSelected: (MainPageTab) -> Unit,
) : (l0_2, f_2, Int) -> Unit {
    override fun invoke(rowScope: l0_2, composer: f_2, changed: Int) {
        var resolvedChanged = changed
        // When the 0xE bits are empty, they are set to 4 if g(rowScope) returns true and to 2
        // otherwise.
        if (changed and 0xE == 0) {
            val flags =
                if ((composer as d_2).g(rowScope)) {
                    4
                } else {
                    2
                }
            resolvedChanged = changed or flags
        }
        // For example, changed 0 resolves to 4 or 2, and neither masks with 0x5B to 18, so the
        // items are drawn.
        if ((resolvedChanged and 0x5B == 18) && (composer as d_2).B()) {
            composer.P()
        } else {
            val onTabSelected = onTabSelected
            for (tab in tabs) {
                // Only the 0xE bits of the resolved flags reach each item.
                AnimatingBottomNavigationItem(
                    rowScope,
                    tab == selectedTab,
                    tab,
                    onTabSelected,
                    composer,
                    resolvedChanged and 0xE,
                )
            }
        }
    }
}
