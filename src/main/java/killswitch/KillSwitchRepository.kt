package killswitch

import killmessage.DismissKillMessage
import killmessage.KillMessageAction
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's current kill state. */
object KillSwitchRepository {
    val killSwitch = MutableStateFlow<KillMessageAction>(DismissKillMessage.INSTANCE)
}
