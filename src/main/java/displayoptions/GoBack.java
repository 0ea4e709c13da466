/*
 * Stateless action used through its shared INSTANCE.
 */
package displayoptions;

import org.jetbrains.annotations.NotNull;

/**
 * Navigate back to wherever the screen was called from.
 */
public final class GoBack extends DisplayOptionsAction {

    @NotNull
    public static final GoBack INSTANCE = new GoBack();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any GoBack matches, not only INSTANCE, so a separately constructed GoBack still compares
        // equal.
        return o instanceof GoBack;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every GoBack hashes alike, consistent with equals.
        return 1239714815;
    }

    @Override
    public final String toString() {
        return "GoBack";
    }
}
