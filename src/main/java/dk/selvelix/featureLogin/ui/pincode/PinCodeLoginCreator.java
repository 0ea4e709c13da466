/*
 * Recreates the Login pin-code type from a parcel and makes typed arrays for it.
 */
package dk.selvelix.featureLogin.ui.pincode;

import android.os.Parcel;
import android.os.Parcelable;

public final class PinCodeLoginCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        nk.c_2.j(parcel, "parcel");
        // The int is read only to move past it; its value is ignored, and every call returns the
        // same INSTANCE.
        parcel.readInt();
        return PinCodeType.Login.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PinCodeType.Login[i];
    }
}
