/*
 * Shared parent of the popup, verification and status-message sheet destinations.
 */
package app.login;

import coreNavigation.ScreenDestination;

public abstract class LoginDialogState implements ScreenDestination {
}
