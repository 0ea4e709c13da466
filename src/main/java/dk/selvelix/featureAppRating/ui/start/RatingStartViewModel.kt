package dk.selvelix.featureAppRating.ui.start

import android.app.Activity
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import preferences.OnboardingPreferences
import rating.RatingDestination

/** The "do you like the app?" sheet: a yes asks the store for a review, a no opens the feedback form. */
class RatingStartViewModel(
    val feedbackRepository: OnboardingApi,
    val ratingRepository: RatingComponentApi,
    private val analytics: OnboardingPreferences,
) : BaseViewModel() {
    internal val mutableState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    private val responded = MutableStateFlow(false)
    val hasResponded: StateFlow<Boolean> = responded.asStateFlow()

    init {
        analytics.track("feedback_prompt_receive")
        viewModelScope.launch(block = RatingStartViewModelClosure(this))
    }

    fun onPositiveButtonClicked(activity: Activity) {
        responded.value = true
        analytics.track("feedback_prompt_positive")
        viewModelScope.launch(block = RatingStartViewModelOnPositiveButtonClickedClosure(this, activity))
    }

    fun userIsNotSatisfiedDialogShown() {
        responded.value = true
        analytics.track("feedback_prompt_negative")
        feedbackRepository.navigate(RatingDestination.RatingFormDestination)
        mutableState.value = true
    }

    fun logTelemetryPromptDismissed() {
        analytics.track("feedback_prompt_dismiss")
    }
}
