/*
 * Destination carrying a title that may be null; equals, hashCode and toString all handle the null
 * case.
 */
package destinations;



import coreNavigation.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionInfoScreen implements Destination {
    public final String title;

    public ConsumptionInfoScreen(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumptionInfoScreen)) {
            return false;
        }
        ConsumptionInfoScreen consumptionInfoScreen = (ConsumptionInfoScreen) obj;
        // Intrinsics.areEqual makes two null titles equal.
        if (!Intrinsics.areEqual(this.title, consumptionInfoScreen.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title hashes to 0, so null-title screens hash alike, as equals requires.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null title as the text null.
        return "ConsumptionInfoScreen(title=" + this.title + ")";
    }
}
