/*
 * Exposes one shared flow of Unit signals under both fields.
 */
package app.navigation.back;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventFlowHolder {
    public final MutableSharedFlow<kotlin.Unit> events;
    public final MutableSharedFlow<kotlin.Unit> sharedEvents;

    public EventFlowHolder() {
        // No replay and one extra buffer slot. tryEmit succeeds when there are no subscribers, and
        // while the slot is full it fails rather than suspends.
        MutableSharedFlow<kotlin.Unit> flow = SharedFlowKt.MutableSharedFlow(
                0,
                1,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = flow;
        this.sharedEvents = flow;
    }
}
