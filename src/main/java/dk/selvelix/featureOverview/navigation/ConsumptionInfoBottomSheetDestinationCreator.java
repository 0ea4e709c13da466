/*
 * Restores an OverviewDestination.ConsumptionInfoBottomSheet from a Parcel by delegating to
 * ConsumptionInfo.CREATOR and wrapping its result; newArray gives typed arrays of nulls.
 */
package dk.selvelix.featureOverview.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo;

public final class ConsumptionInfoBottomSheetDestinationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every field comes from ConsumptionInfo's creator, so its read order alone decides what
        // this returns.
        return new OverviewDestination.ConsumptionInfoBottomSheet(ConsumptionInfo.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverviewDestination.ConsumptionInfoBottomSheet[size];
    }
}
