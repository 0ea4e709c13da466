/*
 * Rebuilds the LivingArea question key from a Parcel by returning its shared singleton, so every
 * read gives back the same object.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import nk.RuntimeSupport;

public final class LivingAreaKeyCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        RuntimeSupport.checkNotNullParameter(parcel, "parcel");
        // The int's value is ignored, but it must still be consumed so that later reads start at
        // the right position.
        parcel.readInt();
        return QuestionKey.LivingArea.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new QuestionKey.LivingArea[size];
    }
}
