package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric

/** What a numeric question screen shows: the question, the number typed so far and whether it is out of bounds. */
data class SingleNumericScreenData(
    val question: String,
    val size: String,
    val hasError: Boolean,
)
