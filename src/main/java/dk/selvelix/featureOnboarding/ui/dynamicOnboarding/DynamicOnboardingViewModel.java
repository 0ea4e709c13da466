/*
 * Drives the dynamic onboarding flow by turning each OnboardingFlowState into navigation calls on
 * sessionTracker and into toolbar, sheet and continue-button flows. A stack of visited question
 * steps tells forward moves from back moves and sets the toolbar position. The constructor sends a
 * start signal and launches its closure in viewModelScope. onCleared resets the repository's state
 * to an empty flow.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.lifecycle.ViewModelKt;

import onboarding.OnboardingApi;

import dk.selvelix.coreUi.base.BaseViewModel;

import app.contracts.OnboardingRepository;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import onboarding.CompletionStep;
import onboarding.CurrentQuestionStep;
import onboarding.FlowStep;
import onboarding.OnboardingFlowState;

import preferences.OnboardingPreferences;
import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAnalytics.AnalyticsUtilsKt;
import com.telemetrydeck.sdk.TelemetryManager;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import onboarding2.OnboardingViewModel;

public final class DynamicOnboardingViewModel extends BaseViewModel {
    public final OnboardingRepository onboardingComponent;
    public final OnboardingApi sessionTracker;
    /**
     * Null until the first question or a confirmed completion arrives; steps is its read-only
     * view.
     */
    public final MutableStateFlow<DynamicOnboardingToolbarState> stepState;
    public final StateFlow<DynamicOnboardingToolbarState> steps;
    /**
     * Starts false; onDismissCloseDialog sets it back to false.
     */
    public final MutableStateFlow<Boolean> sheetVisibleState;
    public final StateFlow<Boolean> sheetVisible;
    /**
     * Starts false and becomes true only when an unconfirmed CompletionStep arrives.
     */
    public final MutableStateFlow<Boolean> continueEnabledState;
    public final StateFlow<Boolean> continueEnabled;
    /**
     * Question steps in visit order. Its size is the toolbar position, and the entry below the top
     * identifies a move back.
     */
    public final Stack<FlowStep> stepHistory;
    /**
     * Number of questions in the latest state, refreshed on every state change.
     */
    public int totalSteps;

    public DynamicOnboardingViewModel(OnboardingRepository onboardingComponent, OnboardingApi sessionTracker, OnboardingPreferences preferences) {
        this.onboardingComponent = onboardingComponent;
        this.sessionTracker = sessionTracker;
        this.stepState = StateFlowKt.MutableStateFlow(null);
        this.steps = FlowKt.asStateFlow(stepState);
        this.sheetVisibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.sheetVisible = FlowKt.asStateFlow(sheetVisibleState);
        this.continueEnabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.continueEnabled = FlowKt.asStateFlow(continueEnabledState);
        this.stepHistory = new Stack<>();
        this.totalSteps = 0;
        Map no_params = MapsKt.emptyMap();
        // preferences must also be an AnalyticsTracker, or this cast throws ClassCastException.
        // The signal carries only the login_status entry.
        Map map = MapsKt.plus(no_params, TuplesKt.to("login_status",
                AnalyticsUtilsKt.loginStatusOf(((AnalyticsTracker) preferences).getConsumptionUiAction().getSessionState())));
        TelemetryManager.Companion.signal("dynamic_onboarding_start", null, map);
        // Launched in viewModelScope, so the job is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DynamicOnboardingRootViewModelClosure(this));
    }

    public final void onBackClicked() {
        // The history stack is not touched here; it changes only in onOnboardingStateChanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DynamicOnboardingRootViewModelOnBackClickedClosure(this));
    }

    public final void onDismissCloseDialog() {
        sheetVisibleState.setValue(Boolean.FALSE);
    }

    // Shows the step the state moved to: the next question, the one before, the summary, or closes the flow
    public final void onOnboardingStateChanged(OnboardingFlowState state) {
        FlowStep step = state.currentStep;
        List questions = state.questions;
        // Updated before the step check, so every step type refreshes the count, including types
        // no branch handles.
        totalSteps = questions.size();
        if (step instanceof CurrentQuestionStep) {
            // Worked example: with history [Q1, Q2], step Q1 matches the entry below the top, so
            // Q2 is popped and Back is sent. Step Q3 is pushed and sent as a question. A repeated
            // Q2 changes only the toolbar. Matching relies on equals.
            if (stepHistory.size() > 1 && stepHistory.get(stepHistory.size() - 2).equals(step)) {
                stepHistory.pop();
                sessionTracker.navigate(DynamicOnboardingBack.INSTANCE);
            } else if (stepHistory.isEmpty() || !stepHistory.peek().equals(step)) {
                stepHistory.push(step);
                sessionTracker.navigate(new DynamicOnboardingQuestion(((CurrentQuestionStep) step).question, ((CurrentQuestionStep) step).isLastQuestion));
            }
            // The toolbar shows the back arrow and a position of history size out of the total,
            // for example 2 of 5 after two questions.
            stepState.setValue(new DynamicOnboardingToolbarState(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), (float) stepHistory.size(), (float) totalSteps, true));
        } else if (step instanceof CompletionStep) {
            if (((CompletionStep) step).confirmed) {
                // Clearing makes a later question start a fresh history at position 1. The toolbar
                // then shows total of total with no icon and false.
                stepHistory.clear();
                stepState.setValue(new DynamicOnboardingToolbarState(null, (float) totalSteps, (float) totalSteps, false));
                sessionTracker.navigate(DynamicOnboardingSummary.INSTANCE);
            } else {
                // An unconfirmed completion only enables continue; the toolbar, the history and
                // navigation stay unchanged.
                continueEnabledState.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    protected final void onCleared() {
        OnboardingViewModel viewModel = (OnboardingViewModel) onboardingComponent.getState();
        // Replaces the flow state with no questions and StepNone, so the repository no longer
        // holds this session's questions or step.
        viewModel.setState(new OnboardingFlowState(kotlin.collections.CollectionsKt.emptyList(), onboarding.StepNone.INSTANCE));
    }
}
