package model

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingType
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

/** The home profile's rows: those with an answer and those without. */
data class ProfileSections(
    val completed: List<ProfileItem>,
    val incompleted: List<ProfileItem>,
)

/** One row of the home profile: the question's key and label, the answer as shown, and which onboarding the question belongs to. */
data class ProfileItem(
    val key: QuestionKey,
    val label: String,
    val answer: String?,
    val type: OnboardingType,
    val valueType: String,
)
