/*
 * Loads the home profile sections and exposes them as a UiState flow that starts as loading and
 * then holds either the sections or the failure. A load starts at construction and again on retry
 * or on request from the fragment. Screen events go back to the map, retry the load, or open the
 * editor for a clicked answer. A view event is tracked on each resume.
 */
package dk.selvelix.featureSettings.ui.homeProfile

import preferences.OnboardingPreferences as Analytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import onboarding3.EditOnboardingAnswer as ActionFromProfileToEditAnswerDestination
import dispatchers.DispatcherProvider
import dk.selvelix.featureSettings.ui.homeProfile.composable.HomeProfileScreenEvent
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingAnswerMapper
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi as Navigator
import app.ui.tag.HomeProfileApi as HomeProfileRepository
import app.format.Failure as ErrorState
import app.format.UiState
import app.format.Data as LoadedState
import app.format.Loading as LoadingState
import dk.selvelix.coreAnalytics.AnalyticsEvent
import dk.selvelix.coreUi.base.BaseViewModel
import model.ProfileSections

class HomeProfileViewModel(
    private val eventHandler: Navigator,
    private val repository: HomeProfileRepository,
    private val dispatchers: DispatcherProvider,
    private val analytics: Analytics
) : BaseViewModel(), DefaultLifecycleObserver {

    private val mutableState = MutableStateFlow<UiState<ProfileSections>>(LoadingState)

    val state: StateFlow<UiState<ProfileSections>> = mutableState.asStateFlow()

    private var job: Job? = null

    fun fetchHomeProfile() {
        // The state returns to loading on every call, including retries after an error.
        mutableState.value = LoadingState
        // Cancelling the earlier job stops a slower old request from overwriting the newer result.
        job?.cancel()
        job = viewModelScope.launch(dispatchers.io) {
            repository.fetchHomeProfile()
                .onSuccess { mutableState.value = LoadedState(it) }
                .onFailure { mutableState.value = ErrorState(it) }
        }
    }

    fun onHomeProfileScreenEvent(event: HomeProfileScreenEvent) {
        when (event) {
            // If handler is null, nothing happens.
            HomeProfileScreenEvent.OpenMap -> eventHandler.handler?.onBackPressed()
            HomeProfileScreenEvent.RetryHomeProfileList -> fetchHomeProfile()
            is HomeProfileScreenEvent.AnswerClicked -> {
                val answer = event.answer
                val questionKey = answer.key
                // first throws NoSuchElementException when no question's key matches the clicked
                // answer's key.
                val question = repository.questions
                    .map { OnboardingQuestion(it, OnboardingAnswerMapper.toAnswer(it)) }
                    .first { it.question.key == questionKey }
                eventHandler.navigate(ActionFromProfileToEditAnswerDestination(question, answer.type))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // This fires on every resume of the observed lifecycle, not only the first.
        analytics.track(AnalyticsEvent("home_profile_view"))
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below mutableState
     * and job, which it uses.
     */
    init {
        fetchHomeProfile()
    }
}
