package dk.selvelix.featureAppRating.ui.form

import android.content.Context
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import pk.AppInfo
import preferences.OnboardingPreferences
import rating.RatingDestination

/** The feedback form: sends the text typed to the back end, then shows the conclusion. */
class RatingFormViewModel(
    internal val ratingComponent: RatingComponentApi,
    internal val appInfo: AppInfo,
    internal val contextStrings: Context,
    private val navigator: OnboardingApi,
    val analyticsTracker: OnboardingPreferences,
) : BaseViewModel() {
    internal val mutableState = MutableStateFlow(RatingFormUiState())
    val state: StateFlow<RatingFormUiState> = mutableState.asStateFlow()

    internal val mutableDismiss = MutableStateFlow(false)
    val dismiss: StateFlow<Boolean> = mutableDismiss.asStateFlow()

    internal val navigationEvents = Channel<FormNavigation>(Channel.UNLIMITED)
    internal val errorEvents = Channel<ErrorMessageEvent>(Channel.UNLIMITED)
    val errors = errorEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            for (event in navigationEvents) {
                navigator.navigate(
                    when (event) {
                        is FormNavigation.Conclusion -> RatingDestination.RatingConclusionDestination(event.ratingType)
                        FormNavigation.StartAgain -> RatingDestination.RatingStartDestination
                    }
                )
            }
        }
    }

    fun onInputChanged(text: String) {
        mutableState.value = mutableState.value.copy(text = text)
    }

    fun onSendClicked() {
        mutableState.value = mutableState.value.copy(isSending = true)
        viewModelScope.launch { sendFeedback() }
    }

    fun onCancelClicked() {
        viewModelScope.launch { startAgain() }
    }
}
