package app.ui.screen;

import navigation.Destination;
import runtime.Checks;

public final class CategoryInfoScreen implements Destination {
    
    public final String label;
    public final String description;
    
    public CategoryInfoScreen(String label, String description) {
        Checks.checkParameter(label, "label");
        Checks.checkParameter(description, "description");
        this.label = label;
        this.description = description;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryInfoScreen)) return false;
        CategoryInfoScreen that = (CategoryInfoScreen) other;
        if (!Checks.areEqual(this.label, that.label)) return false;
        if (!Checks.areEqual(this.description, that.description)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        int result = label.hashCode();
        result = 31 * result + description.hashCode();
        return result;
        }

    @Override
    public String toString() {
        return "CategoryInfoScreen(label=" + label + ", description=" + description + ")";
        }
}
