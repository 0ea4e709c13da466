/*
 * Renders one onboarding question screen in Compose and picks a layout from the kind of question
 * in the screen state. QuestionContent branches on that content. Selection questions become a
 * scrolling list of selectors under a fading overlay. The electric-cars numeric question becomes a
 * yes/no pair. Other numeric questions show an input field driven by a pin pad. Each branch begins
 * with the shared Title, a continue button is pinned over all of them, and answers leave only
 * through the callbacks passed in.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.inputfield.InputField
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import dk.selvelix.sharedUi.keypad.PinPad
import dk.selvelix.sharedUi.keypad.PinState
import dk.selvelix.sharedUi.selector.SelectorItem.IconType
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.sharedUi.selector.SelectorItem
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.NumericSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.coreUi.theme.gradientBackground
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.titleTextStyle

@Composable
fun ElectricVehicleContent(
    question: Question.SingleNumeric,
    key: QuestionKey,
    onAnswer: (Int?) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Title(text = question.title)
        // toIntOrNull gives null for empty or non-numeric text, so neither option appears chosen
        // then; "3" gives 3 and "0" gives 0.
        val numValue = question.value.toIntOrNull()

        // The yes option becomes a numeric item carrying the count only for positive values, for
        // example 3. Otherwise it is an unchecked checkmark item. Both forms use key.key as id.
        val yesSelectorItem = if (numValue != null && numValue > 0) {
            NumericSelectorItem(
                title = stringResource(R.string.generic_yes),
                value = numValue,
                id = key.key,
                iconType = IconType.RADIO,
            )
        } else {
            CheckmarkSelectorItem(
                title = stringResource(R.string.generic_yes),
                checked = false,
                id = key.key,
                iconType = IconType.RADIO,
            )
        }
        val yesOptions = listOf(
            yesSelectorItem
        )

        // Keyed on onAnswer, so the handler object is rebuilt only when the callback changes; the
        // selector's changed item is handed over wrapped in a one-element list.
        val onSelectYes = remember(onAnswer) { QuestionContentElectricVehicleContentClosure1x1x1(onAnswer) }
        Selector(list = yesOptions, onChange = { onSelectYes(listOf(it)) })

        // "No" is selected only when the parsed value is exactly 0; a null value leaves both yes
        // and no unselected.
        val noOptions = listOf(
            RadioSelectorItem(
                title = stringResource(R.string.generic_no),
                selected = numValue != null && numValue == 0,
                id = key.key,
            )
        )

        val onSelectNo = remember(onAnswer) { QuestionContentElectricVehicleContentClosure1x2x1(onAnswer) }
        Selector(list = noOptions, onChange = { onSelectNo(listOf(it)) })
    }
}

@Composable
internal fun QuestionContent(
    questionScreenData: QuestionState,
    listState: LazyListState,
    onNumericAnswerChanged: (Int?) -> Unit,
    onAnswersEdited: (List<SelectorItem>) -> Unit,
    handleKeyPress: (KeyPadOutput) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .statusBarsPadding()
    )
    {
        when (val question = questionScreenData.content) {
            is Question.SingleSelect, is Question.MultipleSelect, is Question.MultipleNumeric -> {
                // The cast in the else branch cannot fail, because the outer branch admits only
                // these three question types.
                val list: List<SelectorItem> = when (question) {
                    is Question.SingleSelect -> question.items
                    is Question.MultipleSelect -> question.items
                    else -> (question as Question.MultipleNumeric).items
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    item { Title(text = question.title) }
                    // The changed item replaces the entry with the same id. If it is a radio item,
                    // every other radio item is copied with selected = false, while checkmark and
                    // numeric items stay as they are. Example: radio items A and B with B
                    // selected; tapping A yields A selected and B unselected, so at most one radio
                    // stays selected.
                    item { Selector(contentPadding = PaddingValues(24.dp, 0.dp, 24.dp, 12.dp), list = list, onChange = { changed -> onAnswersEdited(list.map { if (it.id == changed.id) changed else if (changed is RadioSelectorItem && it is RadioSelectorItem) it.copy(selected = false) else it }) }) }
                    // The trailing spacer is as tall as the bottom fade, so the last selector can
                    // scroll clear of the gradient and the button.
                    item { Spacer(modifier = Modifier.height(157.dp)) }
                }

                // Fades the list out towards the bottom
                Spacer(
                    modifier = Modifier
                        .height(157.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                0.00f to MaterialTheme.colors.gradientBackground.copy(alpha = 0f),
                                0.54f to MaterialTheme.colors.gradientBackground,
                                1.00f to MaterialTheme.colors.gradientBackground
                            )
                        )
                )
            }

            is Question.SingleNumeric -> {
                when (question.key) {
                    // Only this key gets the yes/no layout, and there the unit, invalid and
                    // loading flags from the state are not used.
                    QuestionKey.ElectricCars -> {
                        ElectricVehicleContent(
                            question = question,
                            key = question.key,
                            onAnswer = onNumericAnswerChanged
                        )
                    }

                    else -> {
                        // Loading is true while the state is saving or updating, which disables
                        // the pin pad and shows error styling only when isInvalid is set.
                        SingleNumericContent(
                            question = question,
                            unit = questionScreenData.unit,
                            isError = questionScreenData.isInvalid,
                            isLoading = questionScreenData.isSaving || questionScreenData.isUpdating,
                            onValue = handleKeyPress,
                        )
                    }
                }
            }

        }

        // Declared after the content inside the same Box, so it draws on top of the list, fade and
        // pin pad; it uses the same saving-or-updating test as the pad.
        PrimaryButton(
            text = questionScreenData.actionText.resolve(),
            onClick = onContinueClicked,
            enabled = questionScreenData.canContinue,
            isLoading = questionScreenData.isSaving || questionScreenData.isUpdating,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
        )
    }
}

@Composable
fun SingleNumericContent(
    question: Question.SingleNumeric,
    unit: String,
    isError: Boolean,
    isLoading: Boolean,
    onValue: (KeyPadOutput) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Title(text = question.title)

        // The field shows question.value and discards edits through an empty onValueChange, so the
        // shown value changes only when the state changes, via the key presses sent to onValue.
        InputField(
            Modifier.padding(horizontal = 18.dp),
            "",
            question.value,
            true,
            true,
            unitLabel = unit,
            isError = isError,
            onValueChange = {},
            singleLine = true,
        )

        // The weighted spacer takes the free height and pushes the pin pad to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(1f))

        // Bottom padding is the navigation bar inset plus 114dp. This keeps the keys above the
        // bottom band where QuestionContent overlays its continue button.
        PinPad(
            modifier = Modifier.padding(
                start = 18.dp,
                end = 18.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 114.dp
            ),
            enabled = !isLoading,
            pinState = if (isError) PinState.Error else PinState.Default,
            onKeyClick = remember(onValue) { QuestionContentSingleNumericContentClosure1x2x1(onValue) }
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier, text: String) {
    // The 157dp minimum height gives each title the same block, matching the 157dp spacer and fade
    // used in the list layout. The modifier parameter styles the Text, not this Box.
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 157.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 44.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleTextStyle.copy(lineBreak = LineBreak.Heading)
        )
    }
}
