/*
 * Recreates a Setup pin-code type from a parcel by reading back its single AuthToken.
 */
package dk.selvelix.featureLogin.ui.pincode;

import android.os.Parcel;
import android.os.Parcelable;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

public final class PinCodeSetupCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        nk.c_2.j(parcel, "parcel");
        // Setup's class loader is used to resolve the stored class. Any object that is not an
        // AuthToken fails the cast with ClassCastException.
        return new PinCodeType.Setup((AuthToken) parcel.readParcelable(PinCodeType.Setup.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PinCodeType.Setup[i];
    }
}
