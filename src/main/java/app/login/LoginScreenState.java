package app.login;

import de.ScreenDestination;

// Base class for screen destinations
public abstract class LoginScreenState implements ScreenDestination {
}
