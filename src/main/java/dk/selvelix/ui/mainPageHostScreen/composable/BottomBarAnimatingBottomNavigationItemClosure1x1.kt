package dk.selvelix.ui.mainPageHostScreen.composable

import dk.selvelix.domain.entity.MainPageTab

/**
 * Click action that passes the item's tab to the selection callback.
 */
internal class BottomBarAnimatingBottomNavigationItemClosure1x1(
    private val onTabSelected: (MainPageTab) -> Unit,
    private val tab: MainPageTab,
) : () -> Unit {
    /**
     * Forwards the captured tab on every click, even when that tab is already selected.
     */
    override fun invoke() {
        onTabSelected.invoke(tab)
    }
}
