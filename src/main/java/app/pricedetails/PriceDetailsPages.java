/*
 * Immutable state for a paged price details screen: display flags, the page on screen, the
 * selected bar, the last successfully loaded page, a retry flag and a map from page index to each
 * page's UiState. New states come from copy, which replaces only the fields whose mask bit is
 * clear. currentPageState and currentPageValues follow currentPageIndex, selectedPageState and
 * selectedBreakdown follow lastSuccessPageIndex, and selectedHours combines the selected value
 * with the current page's current timestamp.
 */
package app.pricedetails;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;
import app.format.Data;
import app.format.Loading;
import app.format.UiState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import dk.selvelix.featurePrice.domain.entity.PriceDetails.Value;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

public final class PriceDetailsPages {

    public final boolean withColor;
    public final boolean fixedHeight;
    /**
     * Key into pageStates for the page on screen; a page with no entry reads as Loading.
     */
    public final int currentPageIndex;
    public final boolean includeTax;
    /**
     * Index into a page's values; null and -1 both mean no selection.
     */
    public final Integer selectedIndex;
    /**
     * Key into pageStates for the page that selectedPageState and selectedBreakdown read; it may
     * differ from currentPageIndex.
     */
    public final Integer lastSuccessPageIndex;
    public final boolean retrying;
    /**
     * Keyed by boxed Integer page indexes with UiState values; int lookups are autoboxed to match.
     */
    public final Map pageStates;

    public PriceDetailsPages(boolean z, boolean z2, int i, boolean z3, Integer num, Integer num2, boolean z4, Map map) {
        this.withColor = z;
        this.fixedHeight = z2;
        this.currentPageIndex = i;
        this.includeTax = z3;
        this.selectedIndex = num;
        this.lastSuccessPageIndex = num2;
        this.retrying = z4;
        this.pageStates = map;
    }

    // Each set bit in the mask keeps the corresponding field of the source instance.
    public static PriceDetailsPages copy(PriceDetailsPages priceDetailsPages, boolean z, boolean z2, int i, boolean z3, Integer num, Integer num2, boolean z4, Map map, int i2) {
        boolean z5;
        boolean z6;
        int i3;
        boolean z7;
        Integer num3;
        Integer num4;
        boolean z8;
        Map map2;

        // Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 map to the eight fields in constructor order.
        // Example: mask 247 sets every bit except 8, so the result keeps all source fields but
        // takes includeTax from z3.
        if ((i2 & 1) != 0) {
            z5 = priceDetailsPages.withColor;
        } else {
            z5 = z;
        }
        if ((i2 & 2) != 0) {
            z6 = priceDetailsPages.fixedHeight;
        } else {
            z6 = z2;
        }
        if ((i2 & 4) != 0) {
            i3 = priceDetailsPages.currentPageIndex;
        } else {
            i3 = i;
        }
        if ((i2 & 8) != 0) {
            z7 = priceDetailsPages.includeTax;
        } else {
            z7 = z3;
        }
        if ((i2 & 16) != 0) {
            num3 = priceDetailsPages.selectedIndex;
        } else {
            num3 = num;
        }
        if ((i2 & 32) != 0) {
            num4 = priceDetailsPages.lastSuccessPageIndex;
        } else {
            num4 = num2;
        }
        if ((i2 & 64) != 0) {
            z8 = priceDetailsPages.retrying;
        } else {
            z8 = z4;
        }
        if ((i2 & 128) != 0) {
            map2 = priceDetailsPages.pageStates;
        } else {
            map2 = map;
        }

        Map map3 = map2;

        // Throws if the chosen map is null; a null map argument is harmless when bit 128 keeps the
        // source's map.
        Intrinsics.checkNotNullParameter(map3, "pageStates");

        return new PriceDetailsPages(z5, z6, i3, z7, num3, num4, z8, map3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceDetailsPages)) {
            return false;
        }
        PriceDetailsPages priceDetailsPages = (PriceDetailsPages) obj;
        if (this.withColor != priceDetailsPages.withColor) {
            return false;
        }
        if (this.fixedHeight != priceDetailsPages.fixedHeight) {
            return false;
        }
        if (this.currentPageIndex != priceDetailsPages.currentPageIndex) {
            return false;
        }
        if (this.includeTax != priceDetailsPages.includeTax) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedIndex, priceDetailsPages.selectedIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSuccessPageIndex, priceDetailsPages.lastSuccessPageIndex)) {
            return false;
        }
        if (this.retrying != priceDetailsPages.retrying) {
            return false;
        }
        return Intrinsics.areEqual(this.pageStates, priceDetailsPages.pageStates);
    }

    public final int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, hashing null Integer
        // fields as 0; pageStates must be non-null, which copy checks.
        int a = (((Boolean.hashCode(this.withColor) * 31 + Boolean.hashCode(this.fixedHeight)) * 31) + Integer.hashCode(this.currentPageIndex)) * 31;
        int b = (a + Boolean.hashCode(this.includeTax)) * 31;
        Integer num = this.selectedIndex;
        int hashCode = (b + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.lastSuccessPageIndex;
        return this.pageStates.hashCode() + ((hashCode + (num2 != null ? num2.hashCode() : 0)) * 31 + Boolean.hashCode(this.retrying)) * 31;
    }

    /**
     * Returns whole hours from the current page's current timestamp to the selected value's
     * timestamp, or null when nothing is selected, the index is past the values, the page is not
     * Data, a timestamp is missing, or the gap is under one hour.
     */
    public final Integer selectedHours() {
        Object d1;
        Number num2 = this.selectedIndex;
        if (num2 != null) {
            num2.intValue();
            // -1 is treated the same as no selection.
            if (num2.intValue() != -1) {
                num2 = num2;
            } else {
                num2 = null;
            }
            if (num2 != null) {
                int intValue = num2.intValue();
                List currentPageValues2 = currentPageValues();
                if (currentPageValues2 != null) {
                    // getOrNull yields null for an out-of-range index instead of throwing.
                    d1 = CollectionsKt.getOrNull(currentPageValues2, intValue);
                } else {
                    d1 = null;
                }
                Value value = (Value) d1;
                LocalDateTime localDateTime = value != null ? value.getTimestamp() : null;
                UiState currentPageState = currentPageState();
                Data data = null;
                if (currentPageState instanceof Data) {
                    data = (Data) currentPageState;
                }
                if (data != null) {
                    // The Data payload is cast to PublicConsumptionPriceDetailsScreenData; any
                    // other payload type throws ClassCastException.
                    PublicConsumptionPriceDetailsScreenData publicConsumptionPriceDetailsScreenData = (PublicConsumptionPriceDetailsScreenData) data.getValue();
                    if (publicConsumptionPriceDetailsScreenData != null) {
                        TimeStamps timeStamps = publicConsumptionPriceDetailsScreenData.timeStamps;
                        if (timeStamps != null) {
                            LocalDateTime localDateTime2 = timeStamps.currentTimestamp;
                            if (localDateTime2 != null && localDateTime != null) {
                                UiState currentPageState2 = currentPageState();
                                Data data2 = null;
                                if (currentPageState2 instanceof Data) {
                                    data2 = (Data) currentPageState2;
                                }
                                if (data2 != null) {
                                    PublicConsumptionPriceDetailsScreenData publicConsumptionPriceDetailsScreenData2 = (PublicConsumptionPriceDetailsScreenData) data2.getValue();
                                    if (publicConsumptionPriceDetailsScreenData2 != null) {
                                        TimeStamps timeStamps2 = publicConsumptionPriceDetailsScreenData2.timeStamps;
                                        if (timeStamps2 != null) {
                                            localDateTime2 = timeStamps2.currentTimestamp;
                                        } else {
                                            localDateTime2 = null;
                                        }
                                        // Example: current 10:00 and selected value 13:40 give 3,
                                        // since toHours truncates; a selected time earlier than
                                        // current gives zero or less, which the check below turns
                                        // into null.
                                        int hours = (int) Duration.between(localDateTime2, localDateTime).toHours();
                                        if (hours < 1) {
                                            return null;
                                        }
                                        return Integer.valueOf(hours);
                                    }
                                    return null;
                                }
                                return null;
                            }
                        }
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Looks up currentPageIndex in pageStates; a missing entry, or one mapped to null, reads as
     * Loading.INSTANCE, so callers never get null.
     */
    public final UiState currentPageState() {
        UiState uiState = (UiState) this.pageStates.get(this.currentPageIndex);
        if (uiState == null) {
            return Loading.INSTANCE;
        }
        return uiState;
    }

    /**
     * Returns the values list of the current page only when its state is Data with a non-null
     * payload; Loading, other states or a null payload give null.
     */
    public final List currentPageValues() {
        boolean z;
        UiState currentPageState = currentPageState();
        List list = null;
        if (currentPageState instanceof Data) {
            z = true;
        } else {
            z = false;
        }
        Data data = null;
        if (z) {
            data = (Data) currentPageState;
        }
        if (data != null) {
            PublicConsumptionPriceDetailsScreenData publicConsumptionPriceDetailsScreenData = (PublicConsumptionPriceDetailsScreenData) data.getValue();
            if (publicConsumptionPriceDetailsScreenData != null) {
                list = publicConsumptionPriceDetailsScreenData.values;
            }
        }
        return list;
    }

    /**
     * Returns the payload stored under lastSuccessPageIndex when that entry is Data, otherwise
     * null.
     */
    public final PublicConsumptionPriceDetailsScreenData selectedPageState() {
        Data data;
        UiState uiState = (UiState) this.pageStates.get(this.lastSuccessPageIndex);
        if (uiState instanceof Data) {
            data = (Data) uiState;
        } else {
            data = null;
        }
        if (data == null) {
            return null;
        }
        return (PublicConsumptionPriceDetailsScreenData) data.getValue();
    }

    /**
     * Builds the breakdown for the selected bar on the last successful page, or null when that
     * page has no Data. With no selection (null or -1) it starts from the page's current
     * timestamp, otherwise from the selected value's timestamp.
     */
    public final PriceBreakdownData selectedBreakdown() {
        PriceBreakdownData priceBreakdownData;
        PublicConsumptionPriceDetailsScreenData selectedPageState = selectedPageState();
        if (selectedPageState != null) {
            List list = selectedPageState.values;
            Number num = this.selectedIndex;
            Integer valueOf = null;
            if (num != null && num.intValue() != -1) {
                valueOf = Integer.valueOf(num.intValue());
            }
            LocalDateTime timestamp;
            // On the no-selection path the page's timeStamps must be non-null.
            if (valueOf == null) {
                timestamp = selectedPageState.timeStamps.currentTimestamp;
            } else {
                // The selected index must be within values here; unlike selectedHours this uses
                // get, which throws when out of range.
                timestamp = ((Value) list.get(valueOf.intValue())).getTimestamp();
            }
            // The hour of the chosen timestamp indexes the hourly values.
            int i = timestamp.getHour();
            // Example: a timestamp at 14:25 gives hour 14, so the breakdown comes from values[14]
            // and records 14 along with includeTax; values needs at least hour + 1 entries.
            priceBreakdownData = new PriceBreakdownData(((Value) list.get(i)).getBreakdown(), i, this.includeTax);
            return priceBreakdownData;
        }
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PriceDetailsPages(withColor=");
        sb.append(this.withColor);
        sb.append(", fixedHeight=");
        sb.append(this.fixedHeight);
        sb.append(", currentPageIndex=");
        sb.append(this.currentPageIndex);
        sb.append(", includeTax=");
        sb.append(this.includeTax);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", lastSuccessPageIndex=");
        sb.append(this.lastSuccessPageIndex);
        sb.append(", retrying=");
        sb.append(this.retrying);
        sb.append(", pageStates=");
        sb.append(this.pageStates);
        sb.append(")");
        return sb.toString();
    }
}
