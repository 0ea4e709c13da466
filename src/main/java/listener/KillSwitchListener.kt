package listener

import killmessage.KillMessageAction
import killswitch.KillSwitchRepository

/** The app's kill-state listener: hands each state to [KillSwitchRepository], which the app's screens follow. */
object KillSwitchListener : KillStateListener {
    override fun onKillStateChanged(state: KillMessageAction) {
        KillSwitchRepository.killSwitch.value = state
    }
}
