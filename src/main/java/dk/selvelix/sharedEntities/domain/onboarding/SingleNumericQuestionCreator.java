/*
 * Rebuilds a SingleNumeric question from a Parcel in a single constructor call. Java evaluates the
 * arguments left to right, which fixes the order of the reads.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import nk.RuntimeSupport;

public final class SingleNumericQuestionCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        RuntimeSupport.checkNotNullParameter(parcel, "parcel");
        // An int flag of 0 means the answer is null. Any other flag means a second int follows and
        // holds the answer. The Limit is read inline through its creator.
        return new OnboardingQuestion.Question.SingleNumeric(parcel.readString(), ((QuestionKey)parcel.readParcelable(OnboardingQuestion.Question.SingleNumeric.class.getClassLoader())), parcel.readString(), OnboardingType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), Limit.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnboardingQuestion.Question.SingleNumeric[size];
    }
}
