/*
 * Restores OverviewDestination.WeeklyConsumptionInfoBottomSheet from a Parcel as its shared
 * INSTANCE, never a fresh object.
 */
package dk.selvelix.featureOverview.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class WeeklyConsumptionInfoBottomSheetDestinationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The int only advances the parcel; INSTANCE is returned whatever it holds.
        parcel.readInt();
        return OverviewDestination.WeeklyConsumptionInfoBottomSheet.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverviewDestination.WeeklyConsumptionInfoBottomSheet[size];
    }
}
