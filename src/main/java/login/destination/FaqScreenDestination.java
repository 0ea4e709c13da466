/*
 * Abstract base for the FAQ screens that FaqFragmentNavigator dispatches on.
 */
package login.destination;

import coreNavigation.Destination;

public abstract class FaqScreenDestination implements Destination {
}
