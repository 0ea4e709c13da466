/*
 * Rebuilds Overview navigation destinations from a Parcel for Android's Parcelable mechanism.
 */
package dk.selvelix.featureWidgets.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import intrinsics.Intrinsics;

public final class OverviewCreator implements Parcelable.Creator<WidgetDestination.Overview> {
    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.Overview createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads one int and discards it to move past it in the parcel before returning a new,
        // empty Overview.
        parcel.readInt();
        return new WidgetDestination.Overview();
    }

    @Override // android.os.Parcelable.Creator
    public final WidgetDestination.Overview[] newArray(int i) {
        return new WidgetDestination.Overview[i];
    }
}
