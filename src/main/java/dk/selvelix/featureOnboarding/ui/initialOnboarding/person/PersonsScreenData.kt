package dk.selvelix.featureOnboarding.ui.initialOnboarding.person

import dk.selvelix.sharedEntities.domain.onboarding.Limit

/** What the persons question shows: its title, the count chosen and the count's limits. */
data class PersonsScreenData(
    val title: String,
    val persons: Int,
    val limit: Limit,
)
