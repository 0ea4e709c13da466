package dk.selvelix.featureOnboarding.ui.initialOnboarding.person.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.questionTitle
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.selectedTitle
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitionSpec
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitions
import zh.PersonsScreenData
import dk.selvelix.featureOnboarding.ui.initialOnboarding.topContentSpacing
import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.selector.noRippleClickable

/** The persons question of the initial onboarding. */
@Composable
fun PersonScreen(
    data: PersonsScreenData,
    onPersonChanged: (Int) -> Unit,
    navigateForward: (Int) -> Unit,
) {
    PersonsContent(data.title, data.selectedValue, data.limit, onPersonChanged, navigateForward)
}

/** The persons question: its title, the count with minus and plus buttons, and the button that answers it. */
@Composable
fun PersonsContent(
    question: String,
    persons: Int,
    limit: Limit,
    onNumericKeyPadAnswerEdited: (Int) -> Unit,
    onDoneClicked: (Int) -> Unit,
    buttonText: String = stringResource(R.string.onboarding_person_button_continue),
) {
    val transitions = initialTransitions(3)
    Box(Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground)) {
        Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            AnimatedVisibility(visible = transitions[0].value, enter = initialTransitionSpec) {
                Spacer(Modifier.height(topContentSpacing))
            }
            AnimatedVisibility(visible = transitions[1].value, enter = initialTransitionSpec) {
                Column {
                    Text(
                        text = question,
                        modifier = Modifier.padding(start = 44.dp, top = 16.dp, end = 44.dp),
                        style = MaterialTheme.typography.questionTitle,
                    )
                    PlusMinusPerson(persons, limit, onNumericKeyPadAnswerEdited)
                }
            }
        }
        AnimatedVisibility(
            visible = transitions[2].value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = initialTransitionSpec,
        ) {
            PrimaryButton(
                text = buttonText,
                onClick = { onDoneClicked(persons) },
                modifier = Modifier.padding(start = 44.dp, end = 44.dp, bottom = 42.dp).fillMaxWidth(),
            )
        }
    }
}

/** A round button with [icon], faded and flat while not [enabled]. */
@Composable
fun RoundButton(onClickAction: () -> Unit, enabled: Boolean, icon: Int) {
    val alpha = animateFloatAsState(if (enabled) 1.0f else 0.5f, label = "alpha").value
    val elevation = animateDpAsState(if (enabled) 3.dp else 0.dp, label = "elevation").value
    Card(
        modifier = Modifier.padding(end = 9.dp).size(48.dp).noRippleClickable(onClickAction),
        shape = CircleShape,
        backgroundColor = MaterialTheme.colors.cardBackground,
        elevation = elevation,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.alpha(alpha))
        }
    }
}

/** The count of persons with the buttons that step it within [limit]. */
@Composable
fun PlusMinusPerson(persons: Int, limit: Limit, onPersonChanged: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 44.dp, top = 18.dp, end = 44.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = pluralStringResource(R.plurals.onboarding_person_singular, persons, persons),
            modifier = Modifier.weight(1f).animateContentSize(),
            style = MaterialTheme.typography.selectedTitle,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            RoundButton(
                { if (persons > limit.min) onPersonChanged(persons - 1) },
                limit.min != persons,
                R.drawable.icon_numeric_selector_minus,
            )
            RoundButton(
                { if (persons < limit.max) onPersonChanged(persons + 1) },
                limit.max != persons,
                R.drawable.icon_numeric_selector_plus,
            )
        }
    }
}
