/*
 * Rebuilds a MultipleSelect question from a Parcel. It reads id, key, title, type, two texts, the
 * chosen answers, and then a counted list of possible values. The order of these reads must match
 * the writer's, or every field after a mismatch is misread.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nk.RuntimeSupport;

public final class MultipleSelectQuestionCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        RuntimeSupport.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        // The key is read along with its class name, resolved through this question class's
        // loader.
        QuestionKey key = (QuestionKey)parcel.readParcelable(OnboardingQuestion.Question.MultipleSelect.class.getClassLoader());
        String title = parcel.readString();
        // An unknown or null type name makes valueOf throw.
        OnboardingType type = OnboardingType.valueOf(parcel.readString());
        String text1 = parcel.readString();
        String text2 = parcel.readString();
        // A null list written to the parcel comes back as null, which OnboardingAnswerMapper turns
        // into no answer.
        ArrayList<String> answers = parcel.createStringArrayList();
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for(int v = 0; v != count; ++v) {
            // Each possible value is read inline through PossibleValue.CREATOR, with no class-name
            // header.
            list.add(PossibleValue.CREATOR.createFromParcel(parcel));
        }
        return new OnboardingQuestion.Question.MultipleSelect(id, key, title, type, text1, text2, answers, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnboardingQuestion.Question.MultipleSelect[size];
    }
}
