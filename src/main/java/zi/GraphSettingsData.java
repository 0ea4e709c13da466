package zi;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;

import a2.j_2;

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
            return nk.c_2.e(this.priceBreakdownData, graphSettingsData.priceBreakdownData) && this.withColor == graphSettingsData.withColor && this.fixedHeight == graphSettingsData.fixedHeight;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.fixedHeight) + g0.b_2.e(this.withColor, this.priceBreakdownData.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("GraphSettingsData(priceBreakdownData=");
            sb.append(this.priceBreakdownData);
            sb.append(", withColor=");
            sb.append(this.withColor);
            sb.append(", fixedHeight=");
            return j_2.r(sb, this.fixedHeight, ")");
        }
    }
