/*
 * Wraps one required accuracy title string, and compares, hashes and prints by that title alone,
 * so two predictions with the same title are equal.
 */
package app.pricing;

import util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Prediction {
    public final String accuracyTitle;

    public Prediction(String accuracyTitle) {
        Intrinsics.checkNotNullParameter(accuracyTitle, "accuracyTitle");
        this.accuracyTitle = accuracyTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prediction)) {
            return false;
        }
        Prediction prediction = (Prediction) other;
        if (!Intrinsics.areEqual(this.accuracyTitle, prediction.accuracyTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the title's own hash, which stays consistent with equals comparing only the
        // title.
        return this.accuracyTitle.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.finish(new StringBuilder("Prediction(accuracyTitle="), this.accuracyTitle, ")");
    }
}
