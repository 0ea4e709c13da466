/*
 * Screen state carrying loaded content; its dates and unit come from the wrapped screen data, and
 * equality, hashing and printing look only at that data.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState extends ScreenState {
    public final ConsumptionBreakdownScreenData screenData;

    public ContentState(ConsumptionBreakdownScreenData screenData) {
        // screenData must be non-null, because its fields are read for the base constructor before
        // it is stored.
        super(screenData.firstDate, screenData.secondDate, screenData.unit);
        this.screenData = screenData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        return Intrinsics.areEqual(this.screenData, ((ContentState) obj).screenData);
    }

    public final int hashCode() {
        return this.screenData.hashCode();
    }

    public final String toString() {
        return "Content(data=" + this.screenData + ")";
    }
}
