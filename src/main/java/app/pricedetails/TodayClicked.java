/*
 * Stateless event with a single shared instance created when the class loads; any two instances
 * compare equal and return the same fixed hash, matching that equality.
 */
package app.pricedetails;

public final class TodayClicked implements PriceDetailsEvent {

    public static final TodayClicked todayClicked;

    static {
        TodayClicked todayClicked2 = new TodayClicked();
        todayClicked = todayClicked2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2090333339;
    }

    public final String toString() {
        return "TodayClicked";
    }
}
