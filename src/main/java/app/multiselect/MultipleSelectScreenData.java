/*
 * Immutable value holding a question title, a list of options and a flag for whether the user may
 * go on; equals, hashCode and toString cover all three fields, so two instances with equal
 * contents compare equal.
 */
package app.multiselect;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MultipleSelectScreenData {

    public final String questionTitle;
    public final List list;
    public final boolean canContinue;

    public MultipleSelectScreenData(String str, ArrayList arrayList, boolean z) {
        // Throws if the title is null; the list is stored as given without a check, and hashCode
        // calls list.hashCode(), so a null list fails only when hashed.
        Intrinsics.checkNotNullParameter(str, "questionTitle");
        this.questionTitle = str;
        this.list = arrayList;
        this.canContinue = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleSelectScreenData)) {
            return false;
        }
        MultipleSelectScreenData multipleSelectScreenData = (MultipleSelectScreenData) obj;
        if (!Intrinsics.areEqual(this.questionTitle, multipleSelectScreenData.questionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, multipleSelectScreenData.list)) {
            return false;
        }
        return this.canContinue == multipleSelectScreenData.canContinue;
    }

    public final int hashCode() {
        // Folds the fields in the order title, list, flag with multiplier 31, the same fields
        // equals compares.
        return Boolean.hashCode(this.canContinue) + (this.questionTitle.hashCode() * 31 + this.list.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MultipleSelectScreenData(questionTitle=");
        sb.append(this.questionTitle);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", canContinue=");
        return sb.append(this.canContinue).append(")").toString();
    }
}
