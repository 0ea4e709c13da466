package dk.selvelix.featureAppRating.ui.form

import kotlinx.coroutines.delay
import dk.selvelix.featureAppRating.ui.form.FormNavigation

internal suspend fun RatingFormViewModel.startAgain() {
    mutableDismiss.value = true
    // Dismiss first, then navigate after a short delay.
    delay(100)
    // If the coroutine is cancelled during the delay, StartAgain is never sent.
    navigationEvents.send(FormNavigation.StartAgain)
}
