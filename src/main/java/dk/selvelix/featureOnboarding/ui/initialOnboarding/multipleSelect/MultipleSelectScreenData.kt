package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect

import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem

/** What a multiple-select question screen shows: its title, its options and whether one may go on. */
data class MultipleSelectScreenData(
    val questionTitle: String,
    val list: List<CheckmarkSelectorItem>,
    val canContinue: Boolean,
)
