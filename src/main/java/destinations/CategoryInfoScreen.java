/*
 * Destination carrying a label and a description; equality, hashing and the text form all use both
 * fields, label first.
 */
package destinations;

import a2.j_2;

import navigation.Destination;

import nk.c_2;

public final class CategoryInfoScreen implements Destination {
    public final String description;
    public final String label;

    public CategoryInfoScreen(String label, String description) {
        // Both arguments go through c_2.j with their parameter names before any field is set.
        c_2.j(label, "label");
        c_2.j(description, "description");
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryInfoScreen)) {
            return false;
        }
        CategoryInfoScreen categoryInfoScreen = (CategoryInfoScreen) obj;
        // Comparison stops at the first differing field, checking label before description.
        if (!c_2.e(this.label, categoryInfoScreen.label)) {
            return false;
        }
        if (!c_2.e(this.description, categoryInfoScreen.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with a 31 multiplier, so a label hash of 2 and a description hash of 5 give
        // 2*31+5 = 67.
        return this.description.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryInfoScreen(label=");
        sb.append(this.label);
        sb.append(", description=");
        // Renders as CategoryInfoScreen(label=..., description=...); j_2.p receives the builder,
        // the description and the closing parenthesis.
        return j_2.p(sb, this.description, ")");
    }
}
