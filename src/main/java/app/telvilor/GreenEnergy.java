/*
 * Wraps an optional green-energy percentage as a value whose equality, hash and toString rest on
 * that one field.
 */
package app.telvilor;

import kotlin.jvm.internal.Intrinsics;

public final class GreenEnergy {
    /**
     * Boxed and nullable; a null percentage hashes to 0 and equals another null percentage.
     */
    public final Float percentage;

    public GreenEnergy(Float percentage) {
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GreenEnergy)) {
            return false;
        }
        return Intrinsics.areEqual(this.percentage, ((GreenEnergy) other).percentage);
    }

    @Override
    public final int hashCode() {
        Float f = this.percentage;
        return f == null ? 0 : f.hashCode();
    }

    @Override
    public final String toString() {
        return "GreenEnergy(percentage=" + this.percentage + ")";
    }
}
