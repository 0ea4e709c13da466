/*
 * Restores OverviewDestination.Inspiration from a Parcel as its shared INSTANCE, so reference
 * equality holds after the round trip.
 */
package dk.selvelix.featureOverview.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspirationDestinationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // One int is consumed and its value ignored.
        parcel.readInt();
        return OverviewDestination.Inspiration.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverviewDestination.Inspiration[size];
    }
}
