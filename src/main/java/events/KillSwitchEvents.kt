package events

import dk.brarono.shapeplus.killswitch.KillSwitch
import killmessage.KillMessageAction

/** Delivers the kill states that the kill switch posts to its listener. */
class KillSwitchEvents {
    fun post(state: KillMessageAction?) {
        state?.let { KillSwitch.instance.stateListener?.onKillStateChanged(it) }
    }

    companion object {
        val instance by lazy { KillSwitchEvents() }
    }
}
