/*
 * Overview action for tapping the info of one consumption-breakdown category. It carries the
 * category's label and description text. Both are required, and both take part in equality,
 * hashing and the text form.
 */
package app.overview.action;


import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionBreakdownCategoryInfoClicked extends OverviewAction {
    public final String label;
    public final String description;

    public ConsumptionBreakdownCategoryInfoClicked(String label, String description) {
        // A null label or description throws here, so equals and hashCode can dereference both
        // fields safely.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumptionBreakdownCategoryInfoClicked)) {
            return false;
        }
        ConsumptionBreakdownCategoryInfoClicked consumptionBreakdownCategoryInfoClicked = (ConsumptionBreakdownCategoryInfoClicked) other;
        // Both texts must match; the same label with a different description makes the two actions
        // unequal.
        return Intrinsics.areEqual(this.label, consumptionBreakdownCategoryInfoClicked.label) && Intrinsics.areEqual(this.description, consumptionBreakdownCategoryInfoClicked.description);
    }

    public final int hashCode() {
        // With label hash a and description hash d, the result is a*31 + d.
        return this.description.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ConsumptionBreakdownCategoryInfoClicked(label=");
        sb2.append(this.label);
        sb2.append(", description=");
        return sb2.append(this.description).append(")").toString();
    }
}
