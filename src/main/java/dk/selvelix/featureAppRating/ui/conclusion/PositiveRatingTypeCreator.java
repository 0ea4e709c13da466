/*
 * Parcelable creator for the Positive rating type that restores nothing and always returns its one
 * shared instance.
 */
package dk.selvelix.featureAppRating.ui.conclusion;

import android.os.Parcel;
import android.os.Parcelable;

import intrinsics.Intrinsics;

public final class PositiveRatingTypeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads one int and discards it.
        parcel.readInt();
        return RatingType.Positive.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RatingType.Positive[size];
    }
}
