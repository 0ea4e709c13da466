package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import dk.selvelix.R
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.settings.IconSettingsItem
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.sharedUi.state.ResourceText
import model.ProfileItem
import model.ProfileSections

/** What the home profile's screen reports: back, retry, and a question's row clicked. */
sealed class HomeProfileScreenEvent {
    data object OpenMap : HomeProfileScreenEvent()
    data object RetryHomeProfileList : HomeProfileScreenEvent()
    data class AnswerClicked(val answer: ProfileItem) : HomeProfileScreenEvent()
}

/** The home profile: a top bar with back, then the answered questions and, below, those without an answer. */
@Composable
fun HomeProfileScreen(state: UiState<ProfileSections>, screenEvent: (HomeProfileScreenEvent) -> Unit) {
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            val animationState = rememberToolbarAnimationState(listState)
            Toolbar(
                title = stringResource(R.string.settings_profile_house_profile),
                navigationIcon = { ToolbarNavigationIcon({ screenEvent(HomeProfileScreenEvent.OpenMap) }) },
                backgroundColor = animationState.animateBackgroundColor().value,
                elevation = animationState.animateElevation().value,
            )
        },
        backgroundColor = MaterialTheme.colors.screenBackground,
    ) { paddingValues ->
        when (state) {
            is Data -> HomeProfileContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
                    .padding(paddingValues),
                lazyListState = listState,
                state = state.value,
                onItemClick = screenEvent,
            )

            is Failure -> GenericErrorState(
                title = ResourceText(R.string.settings_house_profile_error_title),
                onRetry = { screenEvent(HomeProfileScreenEvent.RetryHomeProfileList) },
            )

            Loading -> GenericLoadingState(false)
        }
    }
}

/** The list: the answered questions, then, when there are any, the questions without an answer. */
@Composable
fun HomeProfileContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    state: ProfileSections,
    onItemClick: (HomeProfileScreenEvent) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 19.dp),
    ) {
        item {
            AnsweredQuestionsContent(state.completed, onItemClick)
        }
        if (state.incompleted.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(40.dp))
                UnAnsweredQuestionsContent(state.incompleted, onItemClick)
            }
        }
    }
}

/** The answered questions, each with its answer: persons and living area with their units. */
@Composable
fun AnsweredQuestionsContent(questions: List<ProfileItem>, onQuestionClick: (HomeProfileScreenEvent) -> Unit) {
    SettingsGroup(
        questions.map { question ->
            @Composable {
                val throttledClick = rememberThrottledClick { onQuestionClick(HomeProfileScreenEvent.AnswerClicked(question)) }
                val answer = question.answer
                val summary = when (question.key) {
                    is QuestionKey.Persons -> {
                        val count = answer?.toIntOrNull() ?: 0
                        pluralStringResource(R.plurals.onboarding_person_singular, count, count)
                    }

                    is QuestionKey.LivingArea ->
                        stringResource(R.string.onboarding_summary_kvm_unit, answer?.toIntOrNull() ?: 0)

                    else -> answer
                }
                IconSettingsItem(question.label, Modifier.clickable { throttledClick() }, summary)
            }
        },
    )
}

/** The questions without an answer, under their group's title. */
@Composable
fun UnAnsweredQuestionsContent(questions: List<ProfileItem>, onQuestionClick: (HomeProfileScreenEvent) -> Unit) {
    SettingsGroup(
        questions.map { question ->
            @Composable {
                val throttledClick = rememberThrottledClick { onQuestionClick(HomeProfileScreenEvent.AnswerClicked(question)) }
                IconSettingsItem(question.label, Modifier.clickable { throttledClick() }, "")
            }
        },
        title = stringResource(R.string.Settings_profile_house_profile_group_title_no_information),
    )
}
