package app.navigation.back;

import core.FlowFactory;

import kotlinx.coroutines.flow.l_2;

public final class EventFlowHolder {
    public final l_2 events;
    public final l_2 sharedEvents;

    public EventFlowHolder() {
        l_2 flow = FlowFactory.createSharedFlow(
                0,
                1,
                null, 5);
        this.events = flow;
        this.sharedEvents = flow;
    }
}
