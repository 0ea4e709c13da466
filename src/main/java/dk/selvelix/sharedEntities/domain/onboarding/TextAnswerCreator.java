/*
 * Rebuilds a text Answer from a Parcel by reading one string. If a null string was written, the
 * Answer wraps null.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnswerCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Answer.Text(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Answer.Text[size];
    }
}
