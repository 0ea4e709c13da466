/*
 * Drives a step-by-step onboarding question flow as a small state machine. The current
 * OnboardingFlowState is kept both in the state field and in a MutableStateFlow, and every change
 * goes through setState so both always hold the same value. onEvent picks a branch by event type:
 * QuestionsLoaded starts at the first question, QuestionUpdated stores an answer and moves on,
 * Back steps to the previous question, and Dismiss or Confirm move to a completion step. Restart
 * and QuestionUpdated read the question list and throw when it is empty, so QuestionsLoaded must
 * come first.
 */
package onboarding2;

import app.contracts.OnboardingSettings;

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingFlowEvent;

import onboarding.Back;
import onboarding.CompletionStep;
import onboarding.Confirm;
import onboarding.CurrentQuestionStep;
import onboarding.Dismiss;
import onboarding.FlowStep;
import onboarding.OnboardingFlowState;
import onboarding.QuestionUpdated;
import onboarding.QuestionsLoaded;
import onboarding.Restart;
import onboarding.StepNone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


public final class OnboardingViewModel implements OnboardingSettings {
    public final MutableStateFlow _stateFlow;
    public OnboardingFlowState state;

    public OnboardingViewModel() {
        // Starts with no questions and StepNone, and seeds the flow with the same object so the
        // field and the flow agree from the start.
        OnboardingFlowState onboardingFlowState = new OnboardingFlowState(EmptyList.INSTANCE, StepNone.INSTANCE);
        this.state = onboardingFlowState;
        MutableStateFlow b2 = StateFlowKt.MutableStateFlow(onboardingFlowState);
        this._stateFlow = b2;
    }

    /**
     * The only writer of state: it updates the field and the flow together. Writing the field
     * alone would leave flow collectors with a stale value.
     */
    public final void setState(OnboardingFlowState value) {
        this.state = value;
        this._stateFlow.setValue(value);
    }

    @Override
    public final OnboardingFlowState getState() {
        return this.state;
    }

    @Override
    public final StateFlow<OnboardingFlowState> getStateFlow() {
        return this._stateFlow;
    }

    @Override
    public final void onEvent(OnboardingFlowEvent event) {
        if (Intrinsics.areEqual(event, Restart.INSTANCE)) {
            // Returns to the first question with the last flag always false, even when the list
            // holds a single question. first throws NoSuchElementException on an empty list.
            setState(OnboardingFlowState.withCurrentStep(this.state, new CurrentQuestionStep((OnboardingQuestion)CollectionsKt.first(this.state.questions), false)));
        }
        else if ((event instanceof QuestionsLoaded)) {
            final boolean b = true;
            final List<OnboardingQuestion> questions = ((QuestionsLoaded)event).getQuestions();
            // Replaces the whole question list. The second CurrentQuestionStep argument is true
            // only when there is exactly one question; for example, size 1 gives true and size 3
            // gives false.
            setState(new OnboardingFlowState(questions, new CurrentQuestionStep((OnboardingQuestion)CollectionsKt.first(questions), questions.size() == 1 && b)));
        }
        else if (Intrinsics.areEqual(event, Back.INSTANCE)) {
            final FlowStep currentStep = this.state.currentStep;
            FlowStep flowStep2 = StepNone.INSTANCE;
            // Back does nothing while no step is active.
            if (!Intrinsics.areEqual(currentStep, flowStep2)) {
                if (currentStep instanceof CurrentQuestionStep) {
                    int n = -1;
                    int n2 = 0;
                    // Finds the current question's position by matching question keys, not object
                    // identity, so an answered copy still matches its list entry.
                    for (final OnboardingQuestion question : (List<OnboardingQuestion>)this.state.questions) {
                        if (Intrinsics.areEqual(question.getQuestion().getKey(), ((CurrentQuestionStep)currentStep).question.getQuestion().getKey())) {
                            n = n2;
                            break;
                        }
                        ++n2;
                    }
                    // From index 0, flowStep2 stays StepNone, so Back leaves the flow. Otherwise
                    // it moves to index n - 1; for example, with 3 questions, going back from
                    // index 2 lands on index 1 with the last flag false.
                    if (n != 0) {
                        final int n3 = n - 1;
                        final OnboardingQuestion onboardingQuestion = (OnboardingQuestion)this.state.questions.get(n3);
                        flowStep2 = new CurrentQuestionStep(onboardingQuestion, n3 == CollectionsKt.getLastIndex(this.state.questions));
                    }
                }
                else {
                    if (!(currentStep instanceof CompletionStep)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Back from a completion step keeps a CompletionStep, but always with false,
                    // the same value Dismiss produces.
                    flowStep2 = new CompletionStep(false);
                }
                this.setState(OnboardingFlowState.withCurrentStep(this.state, flowStep2));
            }
        }
        else {
            if (event instanceof QuestionUpdated) {
                final List<OnboardingQuestion> questions2 = this.state.questions;
                Iterator<OnboardingQuestion> iterator2 = questions2.iterator();
                int n4 = 0;
                int n5 = -1;
                int n6;
                while (true) {
                    n6 = n5;
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    // Locates the updated question by key. The key must already be in the list;
                    // otherwise n6 stays -1 and set(-1) throws IndexOutOfBoundsException.
                    if (Intrinsics.areEqual(iterator2.next().getQuestion().getKey(), ((QuestionUpdated)event).getQuestion().getQuestion().getKey())) {
                        n6 = n4;
                        break;
                    }
                    ++n4;
                }
                // The list is copied before the entry is replaced, so the previous state's list is
                // left unchanged.
                final ArrayList<OnboardingQuestion> h1 = new ArrayList<OnboardingQuestion>(questions2);
                h1.set(n6, ((QuestionUpdated)event).getQuestion());
                FlowStep flowStep;
                // Updating the last question keeps the current step, and any other update advances
                // to the next index. For example, with 3 questions, updating index 0 goes to index
                // 1 with false, and updating index 1 goes to index 2 with true.
                if (Intrinsics.areEqual(((QuestionUpdated)event).getQuestion().getQuestion().getKey(), ((OnboardingQuestion)CollectionsKt.last(questions2)).getQuestion().getKey())) {
                    flowStep = this.state.currentStep;
                }
                else {
                    final int n15 = n6 + 1;
                    flowStep = new CurrentQuestionStep((OnboardingQuestion)this.state.questions.get(n15), n15 == CollectionsKt.getLastIndex(this.state.questions));
                }
                this.setState(new OnboardingFlowState(h1, flowStep));
                return;
            }
            Label_0676: {
                OnboardingFlowState onboardingFlowState;
                boolean b2;
                if (Intrinsics.areEqual(event, Dismiss.INSTANCE)) {
                    onboardingFlowState = this.state;
                    b2 = false;
                }
                else {
                    // Any other event type breaks out of the labeled block and leaves the state
                    // untouched.
                    if (!Intrinsics.areEqual(event, Confirm.INSTANCE)) {
                        break Label_0676;
                    }
                    onboardingFlowState = this.state;
                    b2 = true;
                }
                // Dismiss yields CompletionStep(false) and Confirm yields CompletionStep(true);
                // the question list is kept as it is.
                this.setState(OnboardingFlowState.withCurrentStep(onboardingFlowState, new CompletionStep(b2)));
            }
        }
    }
}
