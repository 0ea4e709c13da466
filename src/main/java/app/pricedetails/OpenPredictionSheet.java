/*
 * Stateless event with one shared instance made in the static block; any two instances are equal,
 * and hashCode returns a fixed value so hash-based collections treat them as one key.
 */
package app.pricedetails;

public final class OpenPredictionSheet implements PriceDetailsEvent {

    public static final OpenPredictionSheet openPredictionSheet;

    static {
        OpenPredictionSheet openPredictionSheet2 = new OpenPredictionSheet();
        openPredictionSheet = openPredictionSheet2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPredictionSheet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 804730823;
    }

    public final String toString() {
        return "OpenPredictionSheet";
    }
}
