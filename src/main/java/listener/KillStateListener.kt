package listener

import killmessage.KillMessageAction

/** Told of each change of the kill state that the kill switch posts. */
interface KillStateListener {
    fun onKillStateChanged(state: KillMessageAction)
}
