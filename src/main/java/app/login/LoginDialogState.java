package app.login;

import de.ScreenDestination;

public abstract class LoginDialogState implements ScreenDestination {
}
