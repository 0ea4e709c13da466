/*
 * Stateless action compared by type alone, so every Icon equals every other. Unlike its siblings
 * it has no shared instance, and its hash comes from a drawable resource id.
 */
package actions;

import dk.selvelix.R;


public final class Icon extends Action {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Icon)) return false;
        Icon icon = (Icon) other;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(R.drawable.ic_biometric);
    }

    @Override
    public String toString() {
        return "Icon(iconRes=2131230930)";
    }
}
