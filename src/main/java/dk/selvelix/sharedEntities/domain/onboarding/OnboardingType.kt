/*
 * Names the two onboarding kinds along with the strings that represent them.
 */
package dk.selvelix.sharedEntities.domain.onboarding

enum class OnboardingType(val value: String) {
    INITIAL("initial"),
    DYNAMIC("dynamic");

    companion object {

        /**
         * Matching is case-sensitive, and any unmatched string such as "Initial" falls back to
         * DYNAMIC.
         */
        fun getOnboardingType(value: String): OnboardingType {
            return when(value) {
                INITIAL.value  -> INITIAL
                DYNAMIC.value  -> DYNAMIC
                else -> DYNAMIC
            }
        }
    }
}
