/*
 * Builds a plain-text feedback message and sends it through ratingComponent. The message holds the
 * form text, the device brand and model, the SDK level and the app version, each under a
 * double-underscore marker. Whichever outcome occurs, isSending is cleared. Success also emits a
 * negative conclusion event and sets mutableDismiss. Failure emits an error event with a localized
 * message.
 */
package dk.selvelix.featureAppRating.ui.form

import android.os.Build
import dk.selvelix.R
import dk.selvelix.featureAppRating.ui.conclusion.RatingType
import dk.selvelix.featureAppRating.ui.form.ErrorMessageEvent
import dk.selvelix.featureAppRating.ui.form.FormNavigation

/**
 * The device line falls back to "Android" when brand or model is null.
 */
internal suspend fun RatingFormViewModel.sendFeedback() {
    // ktlint-disable max-line-length
    val message = """__Message__
${mutableState.value.text}
__DeviceName__
${if (Build.BRAND != null && Build.MODEL != null) {
        "${Build.BRAND} ${Build.MODEL}"
    } else {
        "Android"
    }}
__SystemVersion__
${Build.VERSION.SDK_INT}
__AppVersion__
${appInfo.versionName}
__End__"""
    // ktlint-enable max-line-length
    val sendResult = ratingComponent.sendFeedback(message)
    if (sendResult.isSuccess) {
        mutableState.value =
            mutableState.value.copy(isSending = false)
        // The conclusion here is always Negative, whatever the text.
        navigationEvents.send(FormNavigation.Conclusion(RatingType.Negative))
        mutableDismiss.value = true
    }

    // Failure leaves the dismiss flag untouched, so the form stays open.
    if (sendResult.isFailure) {
        mutableState.value =
            mutableState.value.copy(isSending = false)
        errorEvents.send(
            ErrorMessageEvent(
                errorString =
                    contextStrings.getString(
                        R.string.app_rating_form_error_message,
                    ),
            ),
        )
    }
}
