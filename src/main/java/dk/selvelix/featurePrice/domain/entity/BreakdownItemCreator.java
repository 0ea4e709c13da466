/*
 * Rebuilds PriceDetails.BreakdownItem objects from a Parcel, reading four strings, a double and an
 * enum name in that order, which must match the order in which they were written. newArray returns
 * a typed array of the requested size.
 */
package dk.selvelix.featurePrice.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class BreakdownItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Type.valueOf throws if the last string read is null or names no constant.
        return new PriceDetails.BreakdownItem(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readDouble(), PriceDetails.BreakdownItem.Type.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new PriceDetails.BreakdownItem[size];
    }
}
