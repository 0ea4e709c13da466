/*
 * Shows one onboarding question so that an existing answer can be edited, inside a full-screen
 * scaffold with a close button. The question's key picks a dedicated screen for persons, living
 * area, electric cars, house type and primary heating. Any other key falls back to a generic
 * screen chosen by the question's runtime type. Nothing is stored here: every edit goes out
 * through the caller's callbacks, numeric ones together with the NumberQuestion they belong to.
 * The caller then recomposes this screen with new QuestionScreenData.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.composable

import dk.selvelix.sharedUi.keypad.KeyPadOutput as Action
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.composable.ElectricVehicleContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.composable.HomeSizeContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable.MultipleSelectScreenContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.person.composable.PersonsContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.composable.SingleNumericContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable.HeatingTypeContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable.HomeTypeContent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable.SingleSelectContent
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.state.GenericLoadingState
import app.onboarding.question.MultipleSelectQuestion
import app.onboarding.question.NumberQuestion
import app.onboarding.question.QuestionScreenData
import app.onboarding.question.SingleSelectQuestion
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.SelectorItem

/**
 * Stateless: dismissing, answer edits and the save or continue action are all handled by the
 * caller.
 */
@Composable
fun EditAnswerScreen(
    onDismiss: () -> Unit,
    state: QuestionScreenData,
    onSliderValueSelected: (answer: Int?, question: NumberQuestion) -> Unit,
    onButtonKeyPressed: (Action, NumberQuestion) -> Unit,
    onSelectorAnswerEdited: (List<SelectorItem>) -> Unit,
    onButtonContinueClicked: () -> Unit,
) {
    // The list state exists only to feed the toolbar animation state, whose animated elevation the
    // top bar reads on each recomposition.
    val lazyListState = rememberLazyListState()
    val appBarState = rememberToolbarAnimationState(
        lazyListState = lazyListState,
        backgroundColor = MaterialTheme.colors.surface,
    )
    // The loading indicator is emitted in addition to the Box, not instead of it, so the question
    // content is still composed while isLoading is true.
    if (state.isLoading) GenericLoadingState()
    Box(  modifier = Modifier) {
        Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
            Toolbar(
                title = stringResource(id = R.string.settings_profile_house_profile),
                navigationIcon = {
                    ToolbarNavigationIcon(onClick = onDismiss, icon = Icons.Default.Close)
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = appBarState.animateElevation().value
            )
        }, content = { _ ->
            val question = state.question
            when (question.questionKey) {
                // The cast requires that a Persons key always arrives as a NumberQuestion. A null
                // answer is shown as 0 persons, and each slider change goes to
                // onSliderValueSelected paired with this question.
                QuestionKey.Persons -> {
                    val item = state.question as NumberQuestion
                    PersonsContent(
                        question = item.title,
                        persons = item.answer?.toInt() ?: 0,
                        limit = item.limit,
                        onNumericKeyPadAnswerEdited = { onSliderValueSelected(it, item) },
                        onDoneClicked = { onButtonContinueClicked() },
                        buttonText = stringResource(id = R.string.generic_save)
                    )
                }

                // Living area is entered through a keypad rather than a slider. Each key action is
                // forwarded with the question, a null answer is shown as an empty field, and the
                // error flag comes from the screen state rather than the question.
                QuestionKey.LivingArea -> {
                    val item = state.question as NumberQuestion
                    HomeSizeContent(
                        title = item.title,
                        onAnswerEdited = { onButtonKeyPressed(it, item) },
                        value = item.answer ?: "",
                        isError = state.isError
                    )
                }
                // toIntOrNull turns a missing or non-numeric answer into a null count, for example
                // "2" gives 2 and "" gives null. Saving reuses the same continue callback as the
                // other branches.
                QuestionKey.ElectricCars -> {
                    val item = state.question as NumberQuestion
                    ElectricVehicleContent(
                        title = item.title,
                        questionKey = item.questionKey,
                        count = item.answer?.toIntOrNull(),
                        limit = item.limit,
                        buttonText = stringResource(id = R.string.generic_save),
                        onEvCountChanged = { onSliderValueSelected(it, item) },
                        onForwardNavigation = { onButtonContinueClicked() }
                    )
                }

                // possibleValues is cast without a check to radio items. Each change hands the
                // whole edited list, not one item, to onSelectorAnswerEdited.
                QuestionKey.HouseType -> {
                    val item = state.question as SingleSelectQuestion
                    HomeTypeContent(
                        questionTitle = item.title,
                        list = item.possibleValues as List<RadioSelectorItem>,
                        onChange = onSelectorAnswerEdited
                    )
                }
                // Same radio-list pattern as house type, only with the heating-specific content
                // composable.
                QuestionKey.HeatingTypePrimary -> {
                    val item = state.question as SingleSelectQuestion
                    HeatingTypeContent(
                        questionTitle = item.title,
                        list = item.possibleValues as List<RadioSelectorItem>,
                        onChange = onSelectorAnswerEdited
                    )
                }

                else -> {
                    // Questions whose key has no dedicated screen are matched by type instead. A
                    // question that is none of the three types renders no content under the
                    // toolbar.
                    when (question) {
                        is MultipleSelectQuestion -> {
                            // Checkmark items allow several selections. The continue action
                            // triggers the same callback as the save buttons above.
                            MultipleSelectScreenContent(
                                false,
                                questionTitle = question.title,
                                list = question.possibleValues as List<CheckmarkSelectorItem>,
                                onChange = onSelectorAnswerEdited,
                                onContinueClicked = { onButtonContinueClicked() })
                        }

                        is NumberQuestion -> {
                            val item = question
                            // The generic numeric screen uses the keypad path like living area,
                            // with a fixed illustration and an empty placeholder and unit label.
                            SingleNumericContent(
                                question = item.title,
                                size = item.answer ?: "",
                                handleKeyPress = { onButtonKeyPressed(it, item) },
                                hasError = state.isError,
                                imageRes = R.drawable.illustration_adresser,
                                placeHolder = "",
                                unitLabel = ""
                            )
                        }

                        is SingleSelectQuestion -> {
                            val item = question
                            // The generic single-select screen passes radio items and a fixed
                            // illustration, and forwards the full edited list on each change.
                            SingleSelectContent(
                                question = item.title,
                                list = item.possibleValues as List<RadioSelectorItem>,
                                img = R.drawable.illustration_adresser,
                                onChange = onSelectorAnswerEdited
                            )
                        }
                    }
                }
            }
        })
    }
}
