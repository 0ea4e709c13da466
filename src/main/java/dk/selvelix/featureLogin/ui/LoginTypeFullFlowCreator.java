/*
 * Rebuilds the FullFlow login type from a parcel: one int is read past and ignored, and the shared
 * INSTANCE is returned, so identity survives the round trip.
 */
package dk.selvelix.featureLogin.ui;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Intrinsics;

public final class LoginTypeFullFlowCreator implements Parcelable.Creator<LoginType.FullFlow> {
    @Override
    public final LoginType.FullFlow createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return LoginType.FullFlow.INSTANCE;
    }

    @Override
    public final LoginType.FullFlow[] newArray(int size) {
        return new LoginType.FullFlow[size];
    }
}
