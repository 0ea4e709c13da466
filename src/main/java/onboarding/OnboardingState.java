/*
 * Immutable snapshot of onboarding: the chosen location id, the available locations, the question
 * entries, the current step, and either an error message or a loading flag. New states come from
 * copy$default, which rebuilds through the constructor, so the rule that loading and an error
 * never coexist is checked on every change. progress and stepFraction turn the current
 * QuestionStep's position in questions into a fill fraction. toUiState maps the state to Failure,
 * Loading or Data.
 */
package onboarding;

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import location.LocationModel;
import app.format.Data;
import app.format.Failure;
import app.format.Loading;
import app.format.UiState;

public final class OnboardingState {

    public final String selectedLocationId;

    public final List<LocationModel> locations;

    public final List<OnboardingQuestion> questions;

    public final OnboardingStep currentStep;

    public final String errorMessage;

    public final boolean loading;

    /**
     * locations and questions must be non-null. selectedLocationId and errorMessage may be null,
     * and a null one adds 0 to the hash.
     */
    public OnboardingState(String selectedLocationId, List<LocationModel> locations, List<OnboardingQuestion> questions, OnboardingStep currentStep, String errorMessage, boolean loading) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.selectedLocationId = selectedLocationId;
        this.locations = locations;
        this.questions = questions;
        this.currentStep = currentStep;
        this.errorMessage = errorMessage;
        this.loading = loading;
        // Rejects loading true together with any non-null error message. A state that passes
        // always has at most one of the two set.
        if (loading && errorMessage != null) {
            throw new IllegalStateException("loading and error state at the same time");
        }
    }

    // Each set bit in mask takes the value from the given state instead of the argument.
    public static OnboardingState copy$default(OnboardingState onboardingState, String selectedLocationId, List locations, List questions, OnboardingStep currentStep, String errorMessage, boolean loading, int mask) {
        // Bit 1 keeps selectedLocationId, 2 locations, 4 questions, 8 currentStep, 16 errorMessage
        // and 32 loading. For example, mask 48 takes only the error and the loading flag from the
        // source and uses the arguments for the rest.
        if ((mask & 1) != 0) {
            selectedLocationId = onboardingState.selectedLocationId;
        }
        if ((mask & 2) != 0) {
            locations = onboardingState.locations;
        }
        List newLocations = locations;
        if ((mask & 4) != 0) {
            questions = onboardingState.questions;
        }
        List newQuestions = questions;
        if ((mask & 8) != 0) {
            currentStep = onboardingState.currentStep;
        }
        OnboardingStep newStep = currentStep;
        if ((mask & 16) != 0) {
            errorMessage = onboardingState.errorMessage;
        }
        String newErrorMessage = errorMessage;
        if ((mask & 32) != 0) {
            loading = onboardingState.loading;
        }
        // Dereferences the source, so a null state fails here even when mask is 0 and no field was
        // read from it.
        onboardingState.getClass();
        // These checks fail when a field was neither kept by the mask nor passed in, for example
        // mask 0 with null locations.
        Intrinsics.checkNotNullParameter(newLocations, "locations");
        Intrinsics.checkNotNullParameter(newQuestions, "questions");
        Intrinsics.checkNotNullParameter(newStep, "currentStep");
        // Building through the constructor re-applies the loading/error rule, so a copy that ends
        // with loading true and a kept error throws.
        return new OnboardingState(selectedLocationId, newLocations, newQuestions, newStep, newErrorMessage, loading);
    }

    // Progress of the current step as a fraction; -1 when the step has no progress.
    public final float progress() {
        float size;
        float floatValue;
        OnboardingStep onboardingStep = this.currentStep;
        // For a question step, progress is the 1-based position of that question, found by key,
        // times stepFraction.
        if (onboardingStep instanceof QuestionStep) {
            List questionList = this.questions;
            ArrayList questionDetails = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questionList, 10));
            Iterator iterator = questionList.iterator();
            while (iterator.hasNext()) {
                questionDetails.add(((OnboardingQuestion) iterator.next()).getQuestion());
            }
            Iterator detailIterator = questionDetails.iterator();
            int index = 0;
            while (true) {
                if (!detailIterator.hasNext()) {
                    // If no question has a matching key, index is -1, so size becomes 0 and
                    // progress is 0.
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((OnboardingQuestion.Question) detailIterator.next()).getKey(), ((QuestionStep) onboardingStep).question.getKey())) {
                    break;
                }
                index++;
            }
            // Example: with 3 questions and the step on the second, index is 1, size is 2, the
            // fraction is 1/5, and progress is 0.4.
            size = index + 1;
            floatValue = stepFraction();
        } else {
            // Start counts as 1.0. Any other non-question step, null included, gives -1.
            return Intrinsics.areEqual(onboardingStep, Start.INSTANCE) ? 1.0f : -1.0f;
        }
        return size * floatValue;
    }

    /**
     * Splits the bar into questions.size() + 2 equal parts: 0.2 each with 3 questions, 0.5 with
     * none. The question steps fill at most size/(size+2) of the bar.
     */
    public final float stepFraction() {
        return Float.valueOf(1.0f / (this.questions.size() + 2)).floatValue();
    }

    public final UiState toUiState() {
        String error = this.errorMessage;
        // The error is checked first, then loading; otherwise the whole state is wrapped as Data.
        if (error != null) {
            return new Failure(new Exception(error));
        }
        return this.loading ? Loading.INSTANCE : new Data(this);
    }

    @Override
    public String toString() {
        return "OnboardingState(selectedLocationId=" + this.selectedLocationId + ", locations=" + this.locations + ", questions=" + this.questions + ", currentStep=" + this.currentStep + ", errorMessage=" + this.errorMessage + ", loading=" + this.loading + ")";
    }

    @Override
    public int hashCode() {
        String locationId = this.selectedLocationId;
        // Combines the fields in declaration order with the usual multiplier of 31, with null
        // strings counting as 0. These are the same fields equals compares.
        int hash = (this.currentStep.hashCode() + (this.questions.hashCode() + (this.locations.hashCode() + (locationId == null ? 0 : locationId.hashCode()) * 31) * 31) * 31) * 31;
        String error = this.errorMessage;
        return Boolean.hashCode(this.loading) + ((hash + (error != null ? error.hashCode() : 0)) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingState)) {
            return false;
        }
        OnboardingState onboardingState = (OnboardingState) obj;
        // Compares field by field, null-safe, with the lists compared by their own equals.
        return Intrinsics.areEqual(this.selectedLocationId, onboardingState.selectedLocationId) && Intrinsics.areEqual(this.locations, onboardingState.locations) && Intrinsics.areEqual(this.questions, onboardingState.questions) && Intrinsics.areEqual(this.currentStep, onboardingState.currentStep) && Intrinsics.areEqual(this.errorMessage, onboardingState.errorMessage) && this.loading == onboardingState.loading;
    }
}
