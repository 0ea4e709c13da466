package app.solteVik;

import content.ContentList;

import helpers.CommonHelpers;

import utils.DataClassSupport;

public final class CurrentPriceData {
    public final ContentList values;
    public final int selectedIndex;
    public final int currentTimeIndex;

    public CurrentPriceData(final ContentList values, final int selectedIndex, final int currentTimeIndex) {
        nk.c_2.j(values, "values");
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.currentTimeIndex = currentTimeIndex;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPriceData)) {
            return false;
        }
        final CurrentPriceData currentPriceData = (CurrentPriceData)other;
        return nk.c_2.e(this.values, currentPriceData.values) && this.selectedIndex == currentPriceData.selectedIndex && this.currentTimeIndex == currentPriceData.currentTimeIndex;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.currentTimeIndex) + CommonHelpers.hashInt(this.selectedIndex, this.values.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CurrentPriceData(values=");
        sb.append(this.values);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", currentTimeIndex=");
        return DataClassSupport.appendAndClose(sb, this.currentTimeIndex, ")");
    }
}
