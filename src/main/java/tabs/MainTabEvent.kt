package tabs

import dk.selvelix.domain.entity.MainPageTab

/** The tab to show, and whether the logged-in or the public version of it. */
data class MainTabEvent(val tab: MainPageTab, val isLoggedIn: Boolean)
