/*
 * Navigation destination carrying a label and a description, with value equality over both
 * strings.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfoScreen implements ScreenDestination {
    
    public final String label;
    public final String description;
    
    /**
     * Both arguments are rejected when null, so equals and hashCode can use them without null
     * checks.
     */
    public CategoryInfoScreen(String label, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryInfoScreen)) return false;
        CategoryInfoScreen that = (CategoryInfoScreen) other;
        // Strings are compared by content, so two screens built from equal texts are one
        // destination.
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        // Combines the two hashes 31-style; for label "a" (97) and description "b" (98) the result
        // is 31 * 97 + 98 = 3105.
        int result = label.hashCode();
        result = 31 * result + description.hashCode();
        return result;
        }

    @Override
    public String toString() {
        // Both values are printed unquoted, so text containing a comma can make the output
        // ambiguous.
        return "CategoryInfoScreen(label=" + label + ", description=" + description + ")";
        }
}
