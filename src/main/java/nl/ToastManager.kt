package nl

import coreNavigation.Destination
import dk.selvelix.R
import dk.selvelix.sharedUi.snackbar.SnackBarAlertIcon
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A short message shown as a snackbar over the screen. */
data class ToastMessage(val message: String) : Destination

/** What the main activity's snackbar shows before any message, and its icon. */
object ToastDefaults {
    const val Empty: String = ""
    val Icon = SnackBarAlertIcon(R.drawable.ic_info)
}

/** Where view models send their messages. */
interface ToastSender {
    fun send(toast: ToastMessage)
}

/** Hands the messages sent to the main activity, which shows them. */
class ToastManager : ToastSender {
    private val events = MutableSharedFlow<ToastMessage>(extraBufferCapacity = 8)
    val toastEvents: SharedFlow<ToastMessage> = events

    override fun send(toast: ToastMessage) {
        events.tryEmit(toast)
    }

    fun show(message: String) = send(ToastMessage(message))
}
