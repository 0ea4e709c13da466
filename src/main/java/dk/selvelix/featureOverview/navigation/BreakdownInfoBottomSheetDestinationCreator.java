/*
 * Restores OverviewDestination.BreakdownInfoBottomSheet from a Parcel as its one shared INSTANCE,
 * never a new object.
 */
package dk.selvelix.featureOverview.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class BreakdownInfoBottomSheetDestinationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // One int is consumed and its value ignored; the result is INSTANCE whatever it holds.
        parcel.readInt();
        return OverviewDestination.BreakdownInfoBottomSheet.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverviewDestination.BreakdownInfoBottomSheet[size];
    }
}
