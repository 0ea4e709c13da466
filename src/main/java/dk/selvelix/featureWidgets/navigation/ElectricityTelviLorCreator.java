/*
 * Rebuilds ElectricityTelviLor destinations from a Parcel, restoring the one Period value the
 * destination carries.
 */
package dk.selvelix.featureWidgets.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import dk.selvelix.sharedEntities.Period;

import intrinsics.Intrinsics;

public final class ElectricityTelviLorCreator implements Parcelable.Creator<WidgetDestination.ElectricityTelviLor> {
    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.ElectricityTelviLor createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Passes the destination class's class loader so readParcelable can resolve the Period
        // class; if a null was written, a null Period comes back.
        return new WidgetDestination.ElectricityTelviLor((Period) parcel.readParcelable(WidgetDestination.ElectricityTelviLor.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.ElectricityTelviLor[] newArray(int i) {
        return new WidgetDestination.ElectricityTelviLor[i];
    }
}
