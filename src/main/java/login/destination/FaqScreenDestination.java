package login.destination;

import coreNavigation.ScreenDestination;

public abstract class FaqScreenDestination implements ScreenDestination {
}
