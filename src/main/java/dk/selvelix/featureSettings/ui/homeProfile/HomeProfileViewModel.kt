package dk.selvelix.featureSettings.ui.homeProfile

import analytics.Analytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import destinations.ActionFromProfileToEditAnswerDestination
import dispatchers.DispatcherProvider
import dk.selvelix.featureSettings.ui.homeProfile.composable.HomeProfileScreenEvent
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingAnswerMapper
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import repository.HomeProfileRepository
import state.ErrorState
import state.HomeProfileState
import state.LoadedState
import state.LoadingState
import tracking.TrackingEvent
import viewmodel.BaseViewModel

class HomeProfileViewModel(
    private val eventHandler: Navigator,
    private val repository: HomeProfileRepository,
    private val dispatchers: DispatcherProvider,
    private val analytics: Analytics
) : BaseViewModel(), DefaultLifecycleObserver {

    private val mutableState = MutableStateFlow<HomeProfileState>(LoadingState)

    val state: StateFlow<HomeProfileState> = mutableState.asStateFlow()

    private var job: Job? = null

    fun fetchHomeProfile() {
        mutableState.value = LoadingState
        job?.cancel()
        job = viewModelScope.launch(dispatchers.io) {
            repository.fetchHomeProfile()
                .onSuccess { mutableState.value = LoadedState(it) }
                .onFailure { mutableState.value = ErrorState(it) }
        }
    }

    fun onHomeProfileScreenEvent(event: HomeProfileScreenEvent) {
        when (event) {
            HomeProfileScreenEvent.OpenMap -> eventHandler.openMap()
            HomeProfileScreenEvent.RetryHomeProfileList -> fetchHomeProfile()
            is HomeProfileScreenEvent.AnswerClicked -> {
                val answer = event.answer
                val questionKey = answer.question
                val question = repository.questions
                    .map { OnboardingQuestion(it, OnboardingAnswerMapper.map(it)) }
                    .first { it.question.key == questionKey }
                eventHandler.navigate(ActionFromProfileToEditAnswerDestination(question, answer.answer))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        analytics.track(TrackingEvent(5))
    }

    init {
        fetchHomeProfile()
    }
}
