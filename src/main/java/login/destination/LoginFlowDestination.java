package login.destination;

import coreNavigation.ScreenDestination;

public abstract class LoginFlowDestination implements ScreenDestination {
}
