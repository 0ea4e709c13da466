/*
 * Rebuilds a SingleSelect question from a Parcel. It reads id, key, title, type, two texts and the
 * chosen answer, and then a counted list of possible values. The read order must match the
 * writer's.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nk.RuntimeSupport;

public final class SingleSelectQuestionCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        RuntimeSupport.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        // The key carries its class name and is resolved through this question class's loader.
        QuestionKey key = (QuestionKey)parcel.readParcelable(OnboardingQuestion.Question.SingleSelect.class.getClassLoader());
        String title = parcel.readString();
        // An unknown or null type name makes valueOf throw.
        OnboardingType type = OnboardingType.valueOf(parcel.readString());
        String text1 = parcel.readString();
        String text2 = parcel.readString();
        // A null string here means no selection, which OnboardingAnswerMapper turns into no
        // answer.
        String answer = parcel.readString();
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for(int v = 0; v != count; ++v) {
            // Each possible value is read inline through PossibleValue.CREATOR, with no class-name
            // header.
            list.add(PossibleValue.CREATOR.createFromParcel(parcel));
        }
        return new OnboardingQuestion.Question.SingleSelect(id, key, title, type, text1, text2, answer, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnboardingQuestion.Question.SingleSelect[size];
    }
}
