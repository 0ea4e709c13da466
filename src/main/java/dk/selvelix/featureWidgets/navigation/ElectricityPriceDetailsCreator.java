/*
 * Rebuilds ElectricityPriceDetails navigation destinations from a Parcel for Android's Parcelable
 * mechanism.
 */
package dk.selvelix.featureWidgets.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import intrinsics.Intrinsics;

public final class ElectricityPriceDetailsCreator implements Parcelable.Creator<WidgetDestination.ElectricityPriceDetails> {
    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.ElectricityPriceDetails createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads one int and discards it to move past it in the parcel; the new destination carries
        // no data, so each restore gives a fresh instance.
        parcel.readInt();
        return new WidgetDestination.ElectricityPriceDetails();
    }

    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.ElectricityPriceDetails[] newArray(int i) {
        return new WidgetDestination.ElectricityPriceDetails[i];
    }
}
