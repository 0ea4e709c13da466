/*
 * Rebuilds an Answer.MultipleNumeric from a Parcel. It reads a count and then that many serialized
 * entries, so a count of 0 gives an empty list.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleNumericAnswerCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int count = parcel.readInt();
        // A negative count makes the ArrayList constructor throw before any entry is read.
        ArrayList list = new ArrayList(count);
        for(int v = 0; v != count; ++v) {
            list.add(parcel.readSerializable());
        }
        return new Answer.MultipleNumeric(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Answer.MultipleNumeric[size];
    }
}
