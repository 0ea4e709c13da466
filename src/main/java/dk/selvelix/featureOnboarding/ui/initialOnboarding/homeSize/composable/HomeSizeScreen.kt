package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.homesize.HomeSizeScreenData
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.composable.SingleNumericContent
import dk.selvelix.sharedUi.keypad.KeyPadOutput

/** The question of the home's size: a numeric question with the home's illustration and m² as its unit. */
@Composable
fun HomeSizeContent(title: String, onAnswerEdited: (KeyPadOutput) -> Unit, value: String, isError: Boolean) {
    SingleNumericContent(
        title,
        value,
        onAnswerEdited,
        isError,
        R.drawable.illustration_homesize,
        stringResource(R.string.onboarding_home_size_unit),
        stringResource(R.string.onboarding_enter_size),
    )
}

/** The home-size screen of the initial onboarding. */
@Composable
fun HomeSizeScreen(data: HomeSizeScreenData, onAction: (KeyPadOutput) -> Unit) {
    HomeSizeContent(data.question, onAction, data.size, data.error)
}
