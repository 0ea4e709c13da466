package app.consumption.breakdown;

import common.BaseModel;
import format.HashHelper;

public final class ShowCategoryInfoBottomSheet extends ViewAction {
    public final String description;
    public final String label;

    public ShowCategoryInfoBottomSheet(String label, String description) {
        BaseModel.checkParameter(label, "label");
        BaseModel.checkParameter(description, "description");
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
        if (!BaseModel.isEqual(this.label, other.label)) {
            return false;
        }
        if (!BaseModel.isEqual(this.description, other.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.description.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowCategoryInfoBottomSheet(label=");
        sb.append(this.label);
        sb.append(", description=");
        return HashHelper.finishString(sb, this.description, ")");
    }
}
