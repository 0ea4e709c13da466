package dk.selvelix.featureOnboarding.ui.initialOnboarding.ev

import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

/** What the electric-cars question shows: its title, the count answered so far, its key and the count's limits. */
data class DortaNexData(
    val title: String,
    val answer: Int?,
    val key: QuestionKey,
    val limit: Limit,
)
