/*
 * View action for a category's info sheet, carrying a label and a description, both required
 * non-null. Two actions are equal only when both strings match, and the hash is label * 31 +
 * description.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCategoryInfoBottomSheet extends ViewAction {
    public final String description;
    public final String label;

    public ShowCategoryInfoBottomSheet(String label, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCategoryInfoBottomSheet)) {
            return false;
        }
        ShowCategoryInfoBottomSheet other = (ShowCategoryInfoBottomSheet) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example label "a" (hash 97) and description "b" (hash 98) hash to 97 * 31 + 98 =
        // 3105, while swapping them gives 98 * 31 + 97 = 3135.
        return this.description.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowCategoryInfoBottomSheet(label=");
        sb.append(this.label);
        sb.append(", description=");
        return sb.append(this.description).append(")").toString();
    }
}
