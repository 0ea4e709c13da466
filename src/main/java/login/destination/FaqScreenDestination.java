package login.destination;

import navigation.ScreenDestination;

public abstract class FaqScreenDestination implements ScreenDestination {
}
