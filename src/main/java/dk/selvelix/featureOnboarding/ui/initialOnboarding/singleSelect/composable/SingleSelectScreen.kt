package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.runtime.Composable
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.SingleSelectScreenData
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.selector.RadioSelectorItem

/** A single-select question of the initial onboarding, with the illustration of its key. */
@Composable
fun SingleSelectScreen(data: SingleSelectScreenData, onSelect: (List<RadioSelectorItem>) -> Unit) {
    when (data.question) {
        QuestionKey.HeatingTypePrimary -> HeatingTypeContent(data.title, data.options, onSelect)
        QuestionKey.HouseType -> HomeTypeContent(data.title, data.options, onSelect)
        else -> SingleSelectContent(R.drawable.illustration_adresser, data.title, data.options, onSelect)
    }
}
