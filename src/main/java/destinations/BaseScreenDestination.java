package destinations;

import navigation.ScreenDestination;

public abstract class BaseScreenDestination implements ScreenDestination {
    public BaseScreenDestination() {
        super();
    }
}
