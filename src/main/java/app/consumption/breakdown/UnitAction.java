/*
 * Singleton value with no data and a fixed hash; every instance compares equal, and unlike the
 * other no-data actions here it does not extend ViewAction.
 */
package app.consumption.breakdown;

public final class UnitAction {
    public static final UnitAction $INSTANCE = new UnitAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -267451010;
    }

    public final String toString() {
        return "Unit";
    }
}
