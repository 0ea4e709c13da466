/*
 * Stateless event; all instances compare equal, so the shared initScreen instance stands for every
 * one, and hashCode returns a fixed value consistent with that.
 */
package app.pricedetails;

public final class InitScreen implements PriceDetailsEvent {

    public static final InitScreen initScreen;

    static {
        // Built once when the class loads.
        InitScreen initScreen2 = new InitScreen();
        initScreen = initScreen2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1120036635;
    }

    public final String toString() {
        return "InitScreen";
    }
}
