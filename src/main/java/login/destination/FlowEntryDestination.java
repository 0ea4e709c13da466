package login.destination;

import navigation.Destination;

public final class FlowEntryDestination implements Destination {
    public static final FlowEntryDestination BACK = new FlowEntryDestination();
    public static final FlowEntryDestination EXIT = new FlowEntryDestination();
    public static final FlowEntryDestination HELP = new FlowEntryDestination();
    public static final FlowEntryDestination RETRY = new FlowEntryDestination();
    public static final FlowEntryDestination START = new FlowEntryDestination();

    private FlowEntryDestination() {
    }
}
