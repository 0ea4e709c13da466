package app.login;

import coreNavigation.ScreenDestination;

// Base class for screen destinations
public abstract class LoginScreenState implements ScreenDestination {
}
