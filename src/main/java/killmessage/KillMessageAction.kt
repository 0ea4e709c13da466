package killmessage

/** The kill switch's states: a message to show, the service's confirmation that there is none, or none known yet. */
abstract class KillMessageAction

class ShowKillMessage(val killMessage: KillMessage) : KillMessageAction()

object ConfirmKillMessage : KillMessageAction()

object DismissKillMessage : KillMessageAction()

data class KillMessage(
    val title: String?,
    val message: String?,
    val linkURL: String?,
    val linkText: String?,
    val context: String?,
)
