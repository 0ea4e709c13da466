/*
 * View action carrying one required title. The constructor rejects a null title at once, naming
 * the parameter. Two instances are equal when their titles are equal, the hash is the title's own
 * hash, and toString prints the title inside a fixed prefix.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class ShowConsumptionBreakdownInfo extends ViewAction {
    public final String title;

    public ShowConsumptionBreakdownInfo(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConsumptionBreakdownInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ShowConsumptionBreakdownInfo) obj).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowConsumptionBreakdownInfo(title=");
        return sb.append(this.title).append(")").toString();
    }
}
