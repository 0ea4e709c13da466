/*
 * Rebuilds a MultipleNumeric question from a Parcel. The fields are read in a fixed order: id,
 * key, title, type, then a counted list of nested numeric questions. That order must match exactly
 * what the writer put into the parcel.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nk.RuntimeSupport;

public final class MultipleNumericQuestionCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        RuntimeSupport.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        // The key is read with its class name, so this class's loader must be able to load every
        // QuestionKey subtype.
        QuestionKey key = (QuestionKey)parcel.readParcelable(OnboardingQuestion.Question.MultipleNumeric.class.getClassLoader());
        String title = parcel.readString();
        // valueOf throws if the stored name matches no OnboardingType constant, or if the name is
        // null.
        OnboardingType type = OnboardingType.valueOf(parcel.readString());
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for(int v = 0; v != count; ++v) {
            // Each nested question is read inline by its creator, without a class-name header, so
            // the writer must write the questions the same way.
            list.add(OnboardingQuestion.Question.SingleNumeric.CREATOR.createFromParcel(parcel));
        }
        return new OnboardingQuestion.Question.MultipleNumeric(id, key, title, type, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnboardingQuestion.Question.MultipleNumeric[size];
    }
}
