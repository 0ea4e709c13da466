package app.welvato

import dk.selvelix.featurePushNotifications.ui.welvaTo.PageState
import dk.selvelix.sharedEntities.settings.NotificationSetting

/** The warnings opt-in screen: the warnings offered and where the page is. */
data class WelvaToState(
    val toggles: List<NotificationSetting.Group>,
    val pageState: PageState,
)
