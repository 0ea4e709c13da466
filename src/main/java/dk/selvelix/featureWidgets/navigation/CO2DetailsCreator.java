/*
 * Rebuilds CO2Details navigation destinations from a Parcel for Android's Parcelable mechanism.
 */
package dk.selvelix.featureWidgets.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import intrinsics.Intrinsics;

public final class CO2DetailsCreator implements Parcelable.Creator<WidgetDestination.CO2Details> {
    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.CO2Details createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads one int and discards it to move past it in the parcel; the new destination takes
        // no data from it.
        parcel.readInt();
        return new WidgetDestination.CO2Details();
    }

    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.CO2Details[] newArray(int i) {
        return new WidgetDestination.CO2Details[i];
    }
}
