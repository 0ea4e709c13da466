/*
 * Rebuilds an OverviewDestination.CheapestTimeInfoBottomSheet from a Parcel, with one string as
 * the only constructor argument.
 */
package dk.selvelix.featureOverview.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheapestTimeInfoBottomSheetDestinationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readString can give null, which reaches the constructor unchecked.
        return new OverviewDestination.CheapestTimeInfoBottomSheet(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverviewDestination.CheapestTimeInfoBottomSheet[size];
    }
}
