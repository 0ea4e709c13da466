package login.destination;

import navigation.ScreenDestination;

public abstract class LoginFlowDestination implements ScreenDestination {
}
