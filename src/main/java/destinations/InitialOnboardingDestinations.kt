package destinations

import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import onboarding.OnboardingMessageDestination

/** The choice among the user's locations. */
data object MultipleLocationsDestination : OnboardingMessageDestination

/** The introduction for the location [locationId]; [addSettingMode] when it follows the log-in rather than a link. */
data class LocationDestination(val locationId: String, val addSettingMode: Boolean) : OnboardingMessageDestination

/** The question whether the household has electric cars. */
data object ElectricCarsDestination : OnboardingMessageDestination

/** The question about the primary heating. */
data object HeatingTypePrimaryDestination : OnboardingMessageDestination

/** The question about the type of house. */
data object HouseTypeDestination : OnboardingMessageDestination

/** The question about the size of the home. */
data object LivingAreaDestination : OnboardingMessageDestination

/** The question about the persons in the household. */
data object PersonsDestination : OnboardingMessageDestination

/** A numeric question of the back end's, by [key]. */
data class NumericQuestionDestination(val key: QuestionKey) : OnboardingMessageDestination

/** A question of the back end's with one answer among several, by [key]. */
data class SingleSelectQuestionDestination(val key: QuestionKey) : OnboardingMessageDestination

/** A question of the back end's with several answers among several, by [key]. */
data class MultipleSelectQuestionDestination(val key: QuestionKey) : OnboardingMessageDestination

/** The summary of the answers. */
data object SummaryDestination : OnboardingMessageDestination

/** The thanks after the answers are sent. */
data object CongratulationsDestination : OnboardingMessageDestination
