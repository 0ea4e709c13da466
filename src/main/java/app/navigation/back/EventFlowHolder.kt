package app.navigation.back

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells a flow's view model that the user went back. */
class EventFlowHolder {
    val events = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    val sharedEvents: SharedFlow<Unit> = events
}
