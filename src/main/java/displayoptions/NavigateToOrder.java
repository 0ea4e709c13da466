/*
 * Stateless action used through its shared INSTANCE.
 */
package displayoptions;

import org.jetbrains.annotations.NotNull;

/**
 * Navigate to the order screen.
 */
public final class NavigateToOrder extends DisplayOptionsAction {

    @NotNull
    public static final NavigateToOrder INSTANCE = new NavigateToOrder();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any NavigateToOrder matches, so separately constructed instances still compare equal.
        return o instanceof NavigateToOrder;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps every instance's hash the same, as equals requires.
        return -1471531310;
    }

    @Override
    public final String toString() {
        return "NavigateToOrder";
    }
}
