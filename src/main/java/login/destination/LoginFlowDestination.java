/*
 * Abstract base for login flow destinations; it adds nothing to Destination.
 */
package login.destination;

import coreNavigation.Destination;

public abstract class LoginFlowDestination implements Destination {
}
