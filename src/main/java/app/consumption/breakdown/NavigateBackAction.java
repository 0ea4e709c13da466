/*
 * Singleton action without data; since all instances compare equal, hashCode gives a single fixed
 * number and toString a fixed name.
 */
package app.consumption.breakdown;

public final class NavigateBackAction extends ViewAction {
    public static final NavigateBackAction $INSTANCE = new NavigateBackAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2066722164;
    }

    public final String toString() {
        return "NavigateBack";
    }
}
