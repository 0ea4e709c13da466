package onboarding2;

import dk.selvelix.sharedEntities.domain.onboarding.Answer;
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import app.contracts.Contract;


import onboarding.AnswerSubmitted;
import onboarding.AnswerUpdated;
import onboarding.BackNavigation;
import onboarding.Congratulations;
import onboarding.Done;
import onboarding.Finish;
import onboarding.Idle;
import onboarding.Intro;
import onboarding.LocationSelection;
import onboarding.LocationStep;
import onboarding.NoStep;
import onboarding.NotificationConfirmation;
import onboarding.OnboardingState;
import onboarding.OnboardingStateKt;
import onboarding.OnboardingStep;
import onboarding.QuestionStep;
import onboarding.QuestionsFetched;
import onboarding.StateToData;
import onboarding.StateToError;
import onboarding.StateToLoading;
import onboarding.StateToSuccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import onboarding.InitialOnboardingEvent;

/**
 * Onboarding state machine covering location selection and the question list. Every change goes
 * through setState, which also emits the new state to getEvents.
 */
public final class OverviewViewModel2 implements Contract {
    public final MutableSharedFlow<OnboardingState> _events;
    public OnboardingState state;

    public OverviewViewModel2() {
        final EmptyList d = EmptyList.INSTANCE;
        // Initial state: no selected location, empty locations and questions, the Idle step, no
        // message, and the trailing flag set to true.
        this.state = new OnboardingState(null, (List)d, (List)d, Idle.INSTANCE, null, true);
        // Replay 1 gives the latest state to late collectors. With one extra slot and DROP_OLDEST,
        // tryEmit never fails, but a slow collector may skip intermediate states.
        this._events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    }

    public final void setState(OnboardingState value) {
        this.state = value;
        this._events.tryEmit(value);
    }

    public final SharedFlow<OnboardingState> getEvents() {
        return this._events;
    }

    /**
     * In copy$default, each set bit i in the mask keeps constructor field i at its current value.
     * Example: 15 keeps the first four fields and replaces the message and flag; 55 replaces only
     * the step.
     */
    public final void onEvent(final InitialOnboardingEvent scopesHelper) {
        Intrinsics.checkNotNullParameter(scopesHelper, "event");
        OnboardingState sx;
        if (scopesHelper instanceof StateToError) {
            final OnboardingState state = this.state;
            final String message = ((StateToError)scopesHelper).throwable.getMessage();
            // A throwable with no message still stores "" rather than null. The flag is cleared.
            final String s1 = message == null ? "" : message;
            Intrinsics.checkNotNullParameter(state, "<this>");
            sx = OnboardingState.copy$default(state, null, null, null, null, s1, false, 15);
        }
        else if (Intrinsics.areEqual(scopesHelper, StateToLoading.INSTANCE)) {
            final OnboardingState state2 = this.state;
            Intrinsics.checkNotNullParameter(state2, "<this>");
            // Clears the message and sets the flag.
            sx = OnboardingState.copy$default(state2, null, null, null, null, null, true, 15);
        }
        else if (scopesHelper instanceof StateToSuccess) {
            // Replaces the whole state with the one the event carries, after applying
            // resetSelection.
            sx = OnboardingStateKt.resetSelection(((StateToSuccess)scopesHelper).state);
        }
        else {
            if (scopesHelper instanceof LocationSelection) {
                final OnboardingState state3 = this.state;
                final String id = ((LocationSelection)scopesHelper).location.id;
                // Mask 54 replaces the selected location id and the step together, so the step
                // always names the selected location.
                this.setState(OnboardingState.copy$default(state3, id, null, null, new LocationStep(id), null, false, 54));
                return;
            }
            else if (scopesHelper instanceof AnswerUpdated) {
                final List<OnboardingQuestion> questions = this.state.questions;
                // Keys are compared on the inner Question, so any answer already stored does not
                // affect the lookup.
                final ArrayList<OnboardingQuestion.Question> list = new ArrayList<OnboardingQuestion.Question>(CollectionsKt.collectionSizeOrDefault(questions, 10));
                final Iterator<OnboardingQuestion> iterator = questions.iterator();
                while (iterator.hasNext()) {
                    list.add(iterator.next().getQuestion());
                }
                int n = 0;
                int n3 = -1;
                for (final OnboardingQuestion.Question question : list) {
                    if (Intrinsics.areEqual(question.getKey(), ((AnswerUpdated)scopesHelper).key)) {
                        n3 = n;
                        break;
                    }
                    ++n;
                }
                final ArrayList<OnboardingQuestion> h1 = new ArrayList<OnboardingQuestion>(questions);
                // The key must already be present. Only the answer changes: the step stays where
                // it is and resetSelection is not applied.
                h1.set(n3, OnboardingQuestion.CREATOR.withAnswer(questions.get(n3), ((AnswerUpdated)scopesHelper).answer));
                this.setState(OnboardingState.copy$default(this.state, null, null, h1, null, null, false, 59));
                return;
            }
            else {
                if (scopesHelper instanceof AnswerSubmitted) {
                    final List<OnboardingQuestion> questions2 = this.state.questions;
                    final ArrayList<OnboardingQuestion.Question> list2 = new ArrayList<OnboardingQuestion.Question>(CollectionsKt.collectionSizeOrDefault(questions2, 10));
                    final Iterator<OnboardingQuestion> iterator3 = questions2.iterator();
                    while (iterator3.hasNext()) {
                        list2.add(iterator3.next().getQuestion());
                    }
                    Iterator<OnboardingQuestion.Question> iterator4 = list2.iterator();
                    int n4 = 0;
                    int n5 = -1;
                    int n6;
                    while (true) {
                        n6 = n5;
                        if (!iterator4.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(iterator4.next().getKey(), ((AnswerSubmitted)scopesHelper).key)) {
                            n6 = n4;
                            break;
                        }
                        ++n4;
                    }
                    final ArrayList<OnboardingQuestion> h2 = new ArrayList<OnboardingQuestion>(questions2);
                    final Answer answer = ((AnswerSubmitted)scopesHelper).answer;
                    // Copying and then setting leaves the previous state's list untouched.
                    h2.set(n6, OnboardingQuestion.CREATOR.withAnswer(questions2.get(n6), answer));
                    OnboardingStep onboardingStep2 = NoStep.INSTANCE;
                    // Submitting the answer to the last question leaves the step at NoStep.
                    if (!Intrinsics.areEqual(((AnswerSubmitted)scopesHelper).key, ((OnboardingQuestion)CollectionsKt.last(questions2)).getQuestion().getKey())) {
                        int n7;
                        if (Intrinsics.areEqual(((AnswerSubmitted)scopesHelper).key, QuestionKey.ElectricCars.INSTANCE)) {
                            // A non-number answer counts as zero, so it advances by one question.
                            final Answer.Number number = answer instanceof Answer.Number ? (Answer.Number)answer : null;
                            // A positive electric car count skips the following question
                            if ((number != null ? number.getValue() : 0) > 0) {
                                // The skip needs the question two ahead to exist. Example with 5
                                // questions (last index 4): from index 2 it jumps to index 4; from
                                // index 3 nothing exists two ahead, so n7 is 0 and the step stays
                                // NoStep.
                                if (CollectionsKt.getLastIndex(questions2) >= n6 + 2) {
                                    n7 = 2;
                                }
                                else {
                                    n7 = 0;
                                }
                            }
                            else {
                                n7 = 1;
                            }
                        }
                        else {
                            n7 = 1;
                        }
                        if (n7 != 0) {
                            final OnboardingQuestion onboardingQuestion = questions2.get(n6 + n7);
                            onboardingStep2 = new QuestionStep(onboardingQuestion.getQuestion());
                        }
                    }
                    // Mask 51 replaces the questions and the step.
                    this.setState(OnboardingStateKt.resetSelection(OnboardingState.copy$default(this.state, null, null, h2, onboardingStep2, null, false, 51)));
                    return;
                }
                else if (Intrinsics.areEqual(scopesHelper, BackNavigation.INSTANCE)) {
                    final OnboardingStep currentStep = this.state.currentStep;
                    OnboardingStep previousStep = Intro.INSTANCE;
                    // Back is ignored at the intro, congratulations, idle and done steps.
                    if (Intrinsics.areEqual(currentStep, previousStep) || Intrinsics.areEqual(currentStep, Congratulations.INSTANCE) || Intrinsics.areEqual(currentStep, Idle.INSTANCE) || Intrinsics.areEqual(currentStep, Done.INSTANCE)) {
                        return;
                    }
                    if (currentStep instanceof LocationStep) {
                        // With at most one location there is nothing to choose, so back does
                        // nothing. Otherwise back returns to the intro.
                        if (this.state.locations.size() <= 1) {
                            return;
                        }
                    }
                    else if (currentStep instanceof QuestionStep) {
                        int index = -1;
                        int index2 = 0;
                        for (final OnboardingQuestion question : (List<OnboardingQuestion>)this.state.questions) {
                            if (Intrinsics.areEqual(question.getQuestion().getKey(), ((QuestionStep)currentStep).question.getKey())) {
                                index = index2;
                                break;
                            }
                            ++index2;
                        }
                        // From the first question, back leads to location selection, which needs a
                        // selected location id; checkNotNull throws if it is missing.
                        if (index == 0) {
                            final String selectedLocationId = this.state.selectedLocationId;
                            Intrinsics.checkNotNull(selectedLocationId);
                            previousStep = new LocationStep(selectedLocationId);
                        }
                        else {
                            final OnboardingQuestion.Question question = ((OnboardingQuestion)this.state.questions.get(index - 1)).getQuestion();
                            previousStep = new QuestionStep(question);
                        }
                    }
                    else {
                        // From NoStep, back returns to the last question. Any other step type
                        // throws.
                        if (!Intrinsics.areEqual(currentStep, NoStep.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        previousStep = new QuestionStep(((OnboardingQuestion)CollectionsKt.last(this.state.questions)).getQuestion());
                    }
                    final OnboardingState state4 = this.state;
                    // Mask 53 also passes the locations, but they are the current ones, so in
                    // effect only the step changes.
                    this.setState(OnboardingStateKt.resetSelection(OnboardingState.copy$default(state4, null, state4.locations, null, previousStep, null, false, 53)));
                    return;
                }
                else if (Intrinsics.areEqual(scopesHelper, NotificationConfirmation.INSTANCE)) {
                    this.setState(OnboardingState.copy$default(this.state, null, null, null, NoStep.INSTANCE, null, false, 55));
                    return;
                }
                else {
                    if (!Intrinsics.areEqual(scopesHelper, StateToData.INSTANCE)) {
                        if (scopesHelper instanceof QuestionsFetched) {
                            // Emits twice: first with the new questions, then with the step on the
                            // first of them. A collector may see the intermediate state with the
                            // old step, or, if slow, only the final one. first throws if the
                            // fetched list is empty.
                            this.setState(OnboardingState.copy$default(this.state, null, null, ((QuestionsFetched)scopesHelper).questionDetails, null, null, false, 59));
                            final OnboardingState state5 = this.state;
                            this.setState(OnboardingState.copy$default(state5, null, null, null, new QuestionStep(((OnboardingQuestion)CollectionsKt.first(state5.questions)).getQuestion()), null, false, 55));
                            return;
                        }
                        // Unrecognised events return here without emitting anything.
                        if (!(scopesHelper instanceof Finish)) {
                            return;
                        }
                        sx = OnboardingState.copy$default(this.state, null, null, null, Done.INSTANCE, null, false, 55);
                    }
                    else {
                        sx = OnboardingStateKt.resetSelection(this.state);
                    }
                }
            }
        }
        this.setState(sx);
    }
}
