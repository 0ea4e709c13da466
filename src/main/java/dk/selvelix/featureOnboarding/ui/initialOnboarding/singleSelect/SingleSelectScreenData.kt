package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect

import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.selector.RadioSelectorItem

/** What a single-select question screen shows: the question's key and title and its options. */
data class SingleSelectScreenData(
    val question: QuestionKey,
    val title: String,
    val options: List<RadioSelectorItem>,
)
