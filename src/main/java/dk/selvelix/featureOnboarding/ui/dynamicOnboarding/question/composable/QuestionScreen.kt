package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import dk.selvelix.sharedUi.selector.SelectorItem

/** A question of the dynamic onboarding, under a bar that rises when the answers scroll under it. */
@Composable
fun questionScreen(
    questionScreenData: QuestionState,
    onAnswersChanged: (List<SelectorItem>) -> Unit,
    handleKeyPress: (KeyPadOutput) -> Unit,
    onNumericAnswerChanged: (Int?) -> Unit,
    onContinueClicked: () -> Unit,
) {
    val listState = rememberLazyListState()
    val toolbarAnimationState = rememberToolbarAnimationState(listState)
    Scaffold(
        topBar = {
            ToolbarSurface(
                backgroundColor = toolbarAnimationState.animateBackgroundColor().value,
                elevation = toolbarAnimationState.animateElevation().value,
            )
        },
    ) { _ ->
        QuestionContent(questionScreenData, listState, onNumericAnswerChanged, onAnswersChanged, handleKeyPress, onContinueClicked)
    }
}
