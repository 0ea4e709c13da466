/*
 * Turns the onboarding state into screen navigation and top bar data. navigateIfNeeded maps a
 * requested step to a destination and keeps navigationStack in line with the screens shown,
 * treating a step already on the stack as a move back. stateToTopBarData builds the bar content
 * and reads the same stack. topBarState and exitRequested are exposed read-only to the UI, and
 * init starts three coroutines in viewModelScope, the last on the io dispatcher.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.viewModelScope
import app.navigation.back.EventFlowHolder
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import login.destination.FlowEntryDestination.MainPage as CloseDestination
import destinations.CongratulationsDestination
import destinations.ElectricCarsDestination
import destinations.HeatingTypePrimaryDestination
import destinations.HouseTypeDestination
import destinations.LivingAreaDestination
import destinations.LocationDestination
import destinations.MultipleSelectQuestionDestination
import destinations.MultipleLocationsDestination
import destinations.NumericQuestionDestination
import destinations.PersonsDestination
import destinations.SingleSelectQuestionDestination
import destinations.SummaryDestination
import dispatchers.DispatcherProvider
import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.coreAnalytics.AnalyticsTracker
import java.util.Stack
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import coreNavigation.Destination
import onboarding.OnboardingApi
import onboarding.Done as CloseStep
import onboarding.Congratulations
import onboarding.Idle as InitialStep
import onboarding.LocationStep
import onboarding.Intro
import onboarding.OnboardingState
import onboarding.OnboardingStep
import onboarding.QuestionStep
import onboarding.NoStep as SummaryStep
import app.format.ContextStrings
import ui.OnboardingUiState
import onboarding2.OverviewViewModel2

internal class OnboardingRootViewModel(
    internal val onboardingComponent: OnboardingComponent,
    internal val navigator: OnboardingApi,
    internal val analytics: EventFlowHolder,
    private val stringProvider: ContextStrings,
    dispatchers: DispatcherProvider,
    val events: AnalyticsTracker,
    internal val origin: String?,
) : BaseViewModel() {
    /**
     * Starts with the same values stateToTopBarData gives for InitialStep, so the bar has content
     * before the first state arrives; a non-null origin adds the close icon and shows the pill.
     */
    internal val topBarState: MutableStateFlow<OnboardingUiState?> = MutableStateFlow(
        OnboardingUiState(
            stepSize = 0f,
            progress = 0f,
            isFirstQuestionStepDisplayed = false,
            addressPill = "",
            addressIcon =
            origin
                ?.let { Icons.Filled.Close },
            showAddressPill = origin != null,
        ),
    )
    val topBarStateFlow = topBarState.asStateFlow()
    /**
     * Set to true, instead of navigating, when CloseStep is reached with a non-null origin;
     * leaving the flow is then up to whoever observes exitRequestedFlow.
     */
    private val exitRequested: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val exitRequestedFlow = exitRequested.asStateFlow()

    /**
     * Holds the steps that have been navigated to, newest on top; InitialStep, unlisted steps and
     * CloseStep reached with an origin are never pushed.
     */
    internal val navigationStack = Stack<OnboardingStep>()

    init {
        viewModelScope.launch(block = OnboardingRootViewModelHandleBackNavigationEventsClosure(this))
        viewModelScope.launch(block = OnboardingRootViewModelClosure(this))
        viewModelScope.launch(dispatchers.io, block = OnboardingRootViewModelClosure2(this))
    }

    /**
     * The cast requires output to be an OverviewViewModel2; on clearing, the shared state is
     * replaced by one at InitialStep with empty lists.
     */
    override fun onCleared() {
        (onboardingComponent.output as OverviewViewModel2).setState(
            OnboardingState(null, emptyList(), emptyList(), InitialStep, null, true),
        )
    }

    internal suspend fun navigateIfNeeded(from: OnboardingStep?, to: OnboardingStep) {
        if (from == to) return

        // A step already on the stack counts as a move back: only the top entry is popped and no
        // navigation happens. Example: stack [Intro, A, B] with to = A leaves [Intro, A].
        if (to in navigationStack) {
            navigationStack.pop()
            return
        }

        // A non-null origin turns off addSettingMode for location screens and changes what
        // CloseStep does.
        val comesFromDeeplink = origin != null
        var newSelectedOption = false

        // navigate once
        val action: Destination =
            when (to) {
                is LocationStep -> LocationDestination(to.id, addSettingMode = !comesFromDeeplink)
                Intro -> MultipleLocationsDestination
                is QuestionStep -> {
                    newSelectedOption =
                        (from as? QuestionStep)?.question is OnboardingQuestion.Question.SingleSelect
                    // The five known keys have fixed screens; any other key falls back to a
                    // generic screen chosen by the question type, with both numeric kinds sharing
                    // one.
                    when (to.question.key) {
                        QuestionKey.ElectricCars -> ElectricCarsDestination
                        QuestionKey.HeatingTypePrimary -> HeatingTypePrimaryDestination
                        QuestionKey.HouseType -> HouseTypeDestination
                        QuestionKey.LivingArea -> LivingAreaDestination
                        QuestionKey.Persons -> PersonsDestination
                        is QuestionKey.Unknown -> when (to.question) {
                            is OnboardingQuestion.Question.SingleNumeric,
                            is OnboardingQuestion.Question.MultipleNumeric,
                            -> NumericQuestionDestination(to.question.key)
                            is OnboardingQuestion.Question.SingleSelect -> SingleSelectQuestionDestination(to.question.key)
                            is OnboardingQuestion.Question.MultipleSelect -> MultipleSelectQuestionDestination(to.question.key)
                        }
                    }
                }
                SummaryStep -> SummaryDestination
                Congratulations.INSTANCE -> CongratulationsDestination
                InitialStep -> return
                // With an origin the flow signals exitRequested and nothing is pushed; otherwise
                // CloseDestination is pushed and navigated to like any other step.
                CloseStep ->
                    if (comesFromDeeplink) {
                        exitRequested.value = true
                        return
                    } else {
                        CloseDestination
                    }
                else -> return
            }

        // Pushed before the pause, so during those 450 ms the stack already shows the target step
        // while the screen has not changed yet.
        navigationStack.push(to)
        if (newSelectedOption) {
            // short pause when coming from a single-select question
            delay(450)
        }
        navigator.navigate(action)
    }

    internal suspend fun stateToTopBarData(state: OnboardingState): OnboardingUiState? {
        // Returns null for Congratulations and any unlisted step. The QuestionStep and
        // LocationStep branches require selectedLocationId to match one of state.locations, since
        // first throws otherwise.
        return when (val step = state.currentStep) {
            is InitialStep ->
                OnboardingUiState(
                    stepSize = 0f,
                    progress = 0f,
                    isFirstQuestionStepDisplayed = false,
                    addressPill = "",
                    addressIcon =
                    origin
                        ?.let { Icons.Filled.Close },
                    showAddressPill = origin != null,
                )
            is QuestionStep -> {
                // isFirstQuestionStepDisplayed compares against the stack top at call time;
                // StateChangeCollector calls this before navigateIfNeeded, so the top is still the
                // previously shown step.
                OnboardingUiState(
                    stepSize = state.stepFraction(),
                    progress = state.progress(),
                    isFirstQuestionStepDisplayed =
                    step == navigationStack.lastOrNull(),
                    addressPill =
                    state.locations
                        .first { it.id == state.selectedLocationId }
                        .address,
                )
            }
            is LocationStep -> {
                // Because this suspends, a caller that awaits the result, such as
                // StateChangeCollector, also postpones its navigation by 450 ms.
                delay(450) // short pause before the location top bar is shown
                OnboardingUiState(
                    stepSize = state.stepFraction(),
                    progress = state.progress(),
                    isFirstQuestionStepDisplayed = step == navigationStack.lastOrNull(),
                    addressPill =
                    state.locations
                        .first { it.id == state.selectedLocationId }
                        .address,
                    addressIcon = when {
                        // An origin gives a close icon, otherwise a back arrow; the pill is hidden
                        // for one location and shown for two or more.
                        origin != null -> Icons.Filled.Close
                        else -> Icons.Filled.ArrowBack
                    },
                    showAddressPill = state.locations.size > 1,
                )
            }

            // Shows a fixed title string instead of an address and is the only branch that marks
            // the last step.
            SummaryStep ->
                OnboardingUiState(
                    stepSize = state.stepFraction(),
                    progress = state.progress(),
                    isFirstQuestionStepDisplayed = false,
                    addressPill = stringProvider.getString(R.string.onboarding_navigation_title_your_house_profile),
                    isLastStep = true,
                )
            Congratulations.INSTANCE -> null
            else -> null
        }
    }
}
