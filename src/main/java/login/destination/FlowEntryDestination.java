/*
 * Five fixed entry points: BACK, EXIT, HELP, RETRY and START. equals is not overridden, so they
 * compare by identity and stay distinct from each other, and the private constructor stops further
 * instances.
 */
package login.destination;

import coreNavigation.ScreenDestination;

public final class FlowEntryDestination implements ScreenDestination {
    public static final FlowEntryDestination BACK = new FlowEntryDestination();
    public static final FlowEntryDestination EXIT = new FlowEntryDestination();
    public static final FlowEntryDestination HELP = new FlowEntryDestination();
    public static final FlowEntryDestination RETRY = new FlowEntryDestination();
    public static final FlowEntryDestination START = new FlowEntryDestination();

    private FlowEntryDestination() {
    }
}
