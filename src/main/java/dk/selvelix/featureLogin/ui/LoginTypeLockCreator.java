/*
 * Parcel creator for the Lock login type that reads past one int, ignores it, and always hands
 * back the shared Lock INSTANCE.
 */
package dk.selvelix.featureLogin.ui;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Intrinsics;

public final class LoginTypeLockCreator implements Parcelable.Creator<LoginType.Lock> {
    @Override
    public final LoginType.Lock createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return LoginType.Lock.INSTANCE;
    }

    @Override
    public final LoginType.Lock[] newArray(int size) {
        return new LoginType.Lock[size];
    }
}
