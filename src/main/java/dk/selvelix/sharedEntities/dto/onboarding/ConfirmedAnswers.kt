/*
 * Wraps a list of onboarding answers as one Moshi-serializable payload.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmedAnswers(
    val answers: List<OnboardingAnswerDto>
)
