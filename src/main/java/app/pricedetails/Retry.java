/*
 * Stateless retry event kept as one shared instance; all instances are equal and share a fixed
 * hash, so comparisons never depend on which instance is used.
 */
package app.pricedetails;

public final class Retry implements PriceDetailsEvent {

    public static final Retry retry;

    static {
        Retry retry2 = new Retry();
        retry = retry2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Retry)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -535917111;
    }

    public final String toString() {
        return "Retry";
    }
}
