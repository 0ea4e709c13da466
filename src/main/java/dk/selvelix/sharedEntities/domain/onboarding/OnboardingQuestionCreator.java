/*
 * Rebuilds an OnboardingQuestion from a Parcel by reading the question and then its answer. Each
 * is read as a Parcelable carrying its class name and loaded through OnboardingQuestion's class
 * loader. A null written for the answer comes back as null.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import nk.RuntimeSupport;

public final class OnboardingQuestionCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        RuntimeSupport.checkNotNullParameter(parcel, "parcel");
        return new OnboardingQuestion(((OnboardingQuestion.Question)parcel.readParcelable(OnboardingQuestion.class.getClassLoader())), ((Answer)parcel.readParcelable(OnboardingQuestion.class.getClassLoader())));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnboardingQuestion[size];
    }
}
