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
import dk.selvelix.sharedUi.button.BottomButton
import dk.selvelix.sharedUi.inputfield.InputField
import dk.selvelix.sharedUi.keypad.BottomNumericKeypad
import dk.selvelix.sharedUi.selector.SelectorItem.IconType
import dk.selvelix.sharedUi.selector.SlimSelector
import dk.selvelix.sharedUi.state.OnbExceptionEffect
import keypadmodel.KeypadType
import onboardingmodel.NumericQuestion
import onboardingmodel.OptionsData
import onboardingmodel.QuestionScreenData
import app.ui.selector.CheckmarkSelectorItem
import app.ui.selector.NumericSelectorItem
import selectormodel.ToggleSelectorItem
import themecolors.gradientBackground
import themecolors.screenBackground
import themetypography.titleTextStyle

@Composable
fun ElectricVehicleContent(
    question: NumericQuestion,
    key: QuestionKey,
    onAnswer: (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Title(text = question.question)
        val numValue = question.value.toIntOrNull()

        val yesSelectorItem = if (numValue != null && numValue > 0) {
            NumericSelectorItem(
                text = stringResource(R.string.generic_yes),
                value = numValue,
                onSelect = key.onValueSelected,
                iconType = IconType.RADIO,
            )
        } else {
            CheckmarkSelectorItem(
                text = stringResource(R.string.generic_yes),
                selected = false,
                onSelect = key.onValueSelected,
                iconType = IconType.RADIO,
            )
        }
        val yesOptions = listOf(
            yesSelectorItem
        )

        val onSelectYes = remember(onAnswer) { QuestionContentElectricVehicleContentClosure1x1x1(onAnswer) }
        SlimSelector(options = yesOptions, onSelect = onSelectYes)

        val noOptions = listOf(
            ToggleSelectorItem(
                text = stringResource(R.string.generic_no),
                selected = numValue != null && numValue == 0,
                onSelect = key.onValueSelected,
            )
        )

        val onSelectNo = remember(onAnswer) { QuestionContentElectricVehicleContentClosure1x2x1(onAnswer) }
        SlimSelector(options = noOptions, onSelect = onSelectNo)
    }
}

@Composable
internal fun QuestionContent(
    questionScreenData: QuestionScreenData,
    listState: LazyListState,
    onNumericAnswerChanged: (Int) -> Unit,
    onAnswersEdited: (Int) -> Unit,
    handleKeyPress: (Int) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .statusBarsPadding()
    )
    {
        if (questionScreenData.saveFailed) {
            OnbExceptionEffect()
        }

        when (val question = questionScreenData.question) {
            is OptionsData -> {
                val list = question.items
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    content = QuestionContentQuestionContentClosure1x1(questionScreenData, list, onAnswersEdited)
                )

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

            is NumericQuestion -> {
                when (question.key) {
                    QuestionKey.ElectricCars -> {
                        ElectricVehicleContent(
                            question = question,
                            key = question.key,
                            onAnswer = onNumericAnswerChanged
                        )
                    }

                    else -> {
                        SingleNumericContent(
                            question = question,
                            readOnly = questionScreenData.isInputReadOnly,
                            isLoading = questionScreenData.isLoading,
                            value = questionScreenData.inputValue,
                            onValue = handleKeyPress,
                        )
                    }
                }
            }

            else -> {
            }
        }

        BottomButton(
            text = questionScreenData.continueText.asString(),
            onClick = onContinueClicked,
            enabled = questionScreenData.isContinueEnabled,
            loading = questionScreenData.isLoading,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
        )
    }
}

@Composable
fun SingleNumericContent(
    question: NumericQuestion,
    readOnly: Boolean,
    isLoading: Boolean,
    value: String,
    onValue: (Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Title(text = question.question)

        InputField(
            Modifier.padding(horizontal = 18.dp),
            "",
            value,
            readOnly,
            true,
            hint = question.value,
            onValueChange = {},
            focusable = true,
            singleLine = true,
            isNumberInput = true,
        )

        Spacer(modifier = Modifier.weight(1f))

        BottomNumericKeypad(
            modifier = Modifier.padding(
                start = 18.dp,
                end = 18.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 114.dp
            ),
            keyActionsEnabled = !isLoading,
            keypadType = KeypadType.Standard,
            onKey = remember(onValue) { QuestionContentSingleNumericContentClosure1x2x1(onValue) }
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier, text: String) {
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
