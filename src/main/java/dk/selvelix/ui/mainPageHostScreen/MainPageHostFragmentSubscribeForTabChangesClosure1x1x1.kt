package dk.selvelix.ui.mainPageHostScreen

import dk.selvelix.domain.entity.MainPageTab
import tabs.MainTabEvent

// Combines the selected tab with the second flag into a single tab event
internal class MainPageHostFragmentSubscribeForTabChangesClosure1x1x1 :
    suspend (MainPageTab, Boolean) -> MainTabEvent {

    /**
     * Both arguments pass through unchanged and in order, with no filtering or defaults.
     */
    override suspend fun invoke(tab: MainPageTab, isLoggedIn: Boolean): MainTabEvent =
        MainTabEvent(
            tab,
            isLoggedIn
        )
}
