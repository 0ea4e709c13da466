/*
 * Common base for the destinations that DestinationNavigator routes; subclasses add their own
 * arguments.
 */
package destinations;

import consumption.ConsumptionDestination;

public abstract class BaseScreenDestination implements ConsumptionDestination {
    public BaseScreenDestination() {
        super();
    }
}
