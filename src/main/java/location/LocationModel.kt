package location

/** One of the user's delivery addresses, and how far its onboarding questionnaire has come. */
data class LocationModel(
    @JvmField val id: String,
    @JvmField val address: String,
    @JvmField val onboardingProgress: Int,
)
