/*
 * Singleton view action with no data: every instance equals every other, so hashCode returns one
 * fixed value and toString a fixed name.
 */
package app.consumption.breakdown;

public final class ChangeUnitAction extends ViewAction {
    public static final ChangeUnitAction $INSTANCE = new ChangeUnitAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeUnitAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1248095512;
    }

    public final String toString() {
        return "ChangeUnit";
    }
}
