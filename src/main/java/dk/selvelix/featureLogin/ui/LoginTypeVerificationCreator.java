/*
 * Recreates the Verification login type from a parcel by skipping one int whose value is unused
 * and returning the single shared INSTANCE, while newArray just allocates a null-filled typed
 * array.
 */
package dk.selvelix.featureLogin.ui;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Intrinsics;

public final class LoginTypeVerificationCreator implements Parcelable.Creator<LoginType.Verification> {
    @Override
    public final LoginType.Verification createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return LoginType.Verification.INSTANCE;
    }

    @Override
    public final LoginType.Verification[] newArray(int size) {
        return new LoginType.Verification[size];
    }
}
