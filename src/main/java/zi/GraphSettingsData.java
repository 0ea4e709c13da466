/*
 * Immutable value combining price breakdown data with the withColor and fixedHeight flags; equals,
 * hashCode and toString each cover all three fields, so two objects with equal breakdowns and the
 * same flags compare equal.
 */
package zi;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;

public final class GraphSettingsData {
        public final PriceBreakdownData priceBreakdownData;
        public final boolean withColor;
        public final boolean fixedHeight;

        public GraphSettingsData(PriceBreakdownData priceBreakdownData, boolean withColor, boolean fixedHeight) {
            this.priceBreakdownData = priceBreakdownData;
            this.withColor = withColor;
            this.fixedHeight = fixedHeight;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GraphSettingsData)) {
                return false;
            }
            GraphSettingsData graphSettingsData = (GraphSettingsData) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.priceBreakdownData, graphSettingsData.priceBreakdownData) && this.withColor == graphSettingsData.withColor && this.fixedHeight == graphSettingsData.fixedHeight;
        }

        @Override
        public final int hashCode() {
            // Computes (breakdown hash * 31 + withColor hash) * 31 + fixedHeight hash, where
            // Boolean.hashCode gives 1231 for true and 1237 for false; with a breakdown hash of 0,
            // withColor true and fixedHeight false this is 38161 + 1237 = 39398. A null breakdown
            // throws NullPointerException here, though equals accepts it.
            return Boolean.hashCode(this.fixedHeight) + (this.priceBreakdownData.hashCode() * 31 + Boolean.hashCode(this.withColor)) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("GraphSettingsData(priceBreakdownData=");
            sb.append(this.priceBreakdownData);
            sb.append(", withColor=");
            sb.append(this.withColor);
            sb.append(", fixedHeight=");
            return sb.append(this.fixedHeight).append(")").toString();
        }
    }
