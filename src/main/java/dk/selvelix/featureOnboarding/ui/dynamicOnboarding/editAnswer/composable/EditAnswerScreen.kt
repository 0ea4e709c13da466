package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.QuestionContent
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.QuestionState
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import dk.selvelix.sharedUi.selector.SelectorItem

/** The editor of one dynamic onboarding answer: the home profile's top bar over the question. */
@Composable
fun editAnswerScreen(
    questionScreenData: QuestionState,
    onAnswersEdited: (List<SelectorItem>) -> Unit,
    onNumericAnswerChanged: (Int?) -> Unit,
    handleKeyPress: (KeyPadOutput) -> Unit,
    onCloseClick: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    val listState = rememberLazyListState()
    val toolbarAnimationState = rememberToolbarAnimationState(listState)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Toolbar(
                title = stringResource(R.string.settings_profile_house_profile),
                navigationIcon = { ToolbarNavigationIcon(onClick = onCloseClick) },
                backgroundColor = toolbarAnimationState.animateBackgroundColor().value,
                elevation = toolbarAnimationState.animateElevation().value,
            )
        },
    ) {
        QuestionContent(questionScreenData, listState, onNumericAnswerChanged, onAnswersEdited, handleKeyPress, onContinueClicked)
    }
}
