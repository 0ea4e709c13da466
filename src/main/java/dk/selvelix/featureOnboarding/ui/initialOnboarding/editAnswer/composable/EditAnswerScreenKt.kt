package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.composable

import actions.Action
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
import dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.composable.electricVehicleContent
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
import onboarding.OnboardingQuestion

@Composable
fun EditAnswerScreen(
    onCloseClicked: () -> Unit,
    data: QuestionScreenData,
    onNumericAnswerEdited: (answer: Int?, question: Question.Number) -> Unit,
    onNumericKeyPadAnswerEdited: (Action, OnboardingQuestion) -> Unit,
    onSelectorAnswerEdited: (index: Int) -> Unit,
    onContinueClicked: () -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val appBarState = rememberToolbarAnimationState(
        lazyListState = lazyListState,
        backgroundColor = MaterialTheme.colors.surface,
        startElevation = 0.dp
    )
    if (data.isLoading) GenericLoadingState()
    Box(  modifier = Modifier) {
        Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
            Toolbar(
                title = stringResource(id = R.string.settings_profile_house_profile),
                navigationIcon = {
                    ToolbarNavigationIcon(onClick = onCloseClicked, icon = Icons.Default.Close)
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = appBarState.animateElevation().value
            )
        }, content = { _ ->
            val question = data.question
            when (question.questionKey) {
                QuestionKey.Persons -> {
                    val item = data.question as Question.Number
                    PersonsContent(
                        question = item.title,
                        persons = item.answer?.toInt() ?: 0,
                        limit = item.limit,
                        onNumericKeyPadAnswerEdited = { onNumericAnswerEdited(it, item) },
                        onDoneClicked = { onContinueClicked() },
                        buttonText = stringResource(id = R.string.generic_save)
                    )
                }

                QuestionKey.LivingArea -> {
                    val item = data.question as Question.Number
                    HomeSizeContent(
                        title = item.title,
                        onAnswerEdited = { onNumericKeyPadAnswerEdited(it, item) },
                        value = item.answer ?: "",
                        isError = data.isError
                    )
                }
                QuestionKey.ElectricCars -> {
                    val item = data.question as Question.Number
                    electricVehicleContent(
                        question = item.title,
                        questionKey = item.questionKey,
                        amountOfElectricCars = item.answer?.toIntOrNull(),
                        limit = item.limit,
                        buttonText = stringResource(id = R.string.generic_save),
                        onLeafItemSelected = { onNumericAnswerEdited(it, item) },
                        onContinueClicked = { onContinueClicked() }
                    )
                }

                QuestionKey.HouseType -> {
                    val item = data.question as Question.SingleSelect
                    HomeTypeContent(
                        title = item.title,
                        dataItems = item.possibleValues,
                        onAnswerEdited = onSelectorAnswerEdited
                    )
                }
                QuestionKey.HeatingTypePrimary -> {
                    val item = data.question as Question.SingleSelect
                    HeatingTypeContent(
                        title = item.title,
                        dataItems = item.possibleValues,
                        onAnswerEdited = onSelectorAnswerEdited
                    )
                }

                else -> {
                    when (question) {
                        is MultipleSelectQuestion -> {
                            MultipleSelectScreenContent(
                                false,
                                title = question.title,
                                data = question.possibleValues,
                                onAnswerEdited = onSelectorAnswerEdited,
                                onContinueClicked = { onContinueClicked() })
                        }

                        is Question.Number -> {
                            val item = question
                            SingleNumericContent(
                                title = item.title,
                                value = item.answer ?: "",
                                onAnswerEdited = { onNumericKeyPadAnswerEdited(it, item) },
                                isError = data.isError,
                                image = R.drawable.illustration_adresser,
                                description = "",
                                unit = ""
                            )
                        }

                        is Question.SingleSelect -> {
                            val item = question
                            SingleSelectContent(
                                title = item.title,
                                dataItems = item.possibleValues,
                                image = R.drawable.illustration_adresser,
                                onAnswerEdited = onSelectorAnswerEdited
                            )
                        }
                    }
                }
            }
        })
    }
}
