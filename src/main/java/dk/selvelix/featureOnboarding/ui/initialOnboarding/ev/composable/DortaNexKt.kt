/*
 * Renders an onboarding question about owning electric vehicles, with a "yes" selector that can
 * carry a count, a "no" selector and a proceed button. DortaNex unpacks a DortaNexData into title,
 * key, stored answer and limit, and passes them to ElectricVehicleContent. The screen reads the
 * answer only from count and reports every change through onEvCountChanged, so a new selection
 * appears only once the caller passes the updated value back in. Null means unanswered, zero means
 * no, and a positive number means yes with that many vehicles.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.featureOnboarding.ui.initialOnboarding.topContentSpacing
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dk.selvelix.featureOnboarding.ui.initialOnboarding.illustrationHeight
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitionSpec
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitions
import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.sharedUi.selector.SelectorItem
import app.dortaNex.DortaNexData
import dk.selvelix.coreUi.theme.headerBackground
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.NumericSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.coreUi.theme.screenTitle

/**
 * The count parameter drives all selection state here. The default buttonText is read from
 * resources during composition, so it follows the current locale.
 */
@Composable
fun ElectricVehicleContent(
    title: String,
    questionKey: QuestionKey,
    count: Int?,
    limit: Limit,
    buttonText: String = stringResource(
        R.string.generic_proceed
    ),
    onEvCountChanged: (Int?) -> Unit,
    onForwardNavigation: (Int) -> Unit
) {
    Box(
        modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
    ) {
        // Indices 0, 1 and 2 of this list gate the illustration, the question block and the
        // button, so each can appear at its own moment.
        val transitions = initialTransitions(which = 3)
        AnimatedVisibility(
            visible = transitions[0].value,
            enter = initialTransitionSpec,
        ) {
            Image(
                painter = painterResource(R.drawable.illustration_ev_charge_large),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(illustrationHeight),
                contentScale = ContentScale.Crop,
            )
        }
        // Declared after the image inside the Box, so this scrolling column draws over the
        // illustration. The spacer below pushes the question down by topContentSpacing.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(topContentSpacing)
            )
            AnimatedVisibility(
                visible = transitions[1].value,
                enter = initialTransitionSpec,
            ) {
                // The gradient stop 0.3 of a 140 pixel span ends at 42 pixels, so the header tint
                // fades into screenBackground within the first 42 pixels and stays solid below.
                Column(modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            0f to MaterialTheme.colors.headerBackground,
                            0.3f to MaterialTheme.colors.screenBackground,
                            startY = 0f,
                            endY = 140f
                        )
                    ), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        title,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 44.dp, top = 16.dp, end = 44.dp)
                            .padding(vertical = 48.dp),
                        style = MaterialTheme.typography.screenTitle
                    )
                    // The "yes" row becomes numeric only for a positive count. For example, count
                    // 2 shows a numeric item holding 2, while null or 0 show an unchecked
                    // checkmark.
                    val numericItem = if (count != null && count > 0) {
                        NumericSelectorItem(
                            value = count,
                            title = stringResource(R.string.generic_yes), id = questionKey.key, iconType = SelectorItem.IconType.RADIO
                        )
                    } else {
                        CheckmarkSelectorItem(
                            title = stringResource(R.string.generic_yes), checked = false, id = questionKey.key,
                            iconType = SelectorItem.IconType.RADIO
                        )
                    }
                    Selector(list = listOf(numericItem), onChange = {
                        when (val item = it) {
                            is CheckmarkSelectorItem -> {
                                // Tapping the plain "yes" answers one vehicle. Because the count
                                // is then positive, the next composition swaps this row to the
                                // numeric item.
                                onEvCountChanged(1)
                            }

                            is NumericSelectorItem -> {
                                // A count of zero clears the answer; larger counts are capped at the limit
                                val value = item.value
                                // With limit.max 5, a value of 7 is reported as 5. A value of 0
                                // reports null, which returns the question to unanswered and
                                // disables the button.
                                onEvCountChanged(
                                    if (value == 0) {
                                        null
                                    } else if (value > limit.max) {
                                        limit.max
                                    } else value
                                )
                            }

                            is RadioSelectorItem -> {

                            }
                        }

                    })
                    // "No" shows as selected only for an exact zero, so a null count leaves both
                    // rows unselected.
                    val radioItem = RadioSelectorItem(
                        title = stringResource(R.string.generic_no), selected = count != null && count == 0, id = questionKey.key
                    )
                    // Any change from this selector records the answer zero, whatever item it
                    // reports.
                    Selector(list = listOf(radioItem), onChange = {
                        onEvCountChanged(0)
                    })
                    // This spacer gives the scrolled content room to move out from under the
                    // button, which is overlaid at the bottom of the Box.
                    Spacer(
                        modifier = Modifier.height(100.dp)
                    )
                }

            }
        }
        AnimatedVisibility(
            visible = transitions[2].value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = initialTransitionSpec
        ) {
            // The button is enabled only once the question has an answer. Since a disabled button
            // does not fire, the zero fallback in onClick only satisfies the Int parameter.
            primaryButton(
                text = buttonText, onClick = {
                    onForwardNavigation(count ?: 0)

                }, modifier = Modifier
                    .padding(start = 44.dp, end = 44.dp, bottom = 42.dp)
                    .fillMaxWidth(),
                enabled = count != null
            )
        }
    }
}

/**
 * Adapts a DortaNexData to ElectricVehicleContent and keeps the default proceed label.
 */
@Composable
fun DortaNex(
    dortaNexData: DortaNexData,
    onEvCountChanged: (Int?) -> Unit,
    onForwardNavigation: (Int) -> Unit
) {
    // The stored answer is passed as count, so a previously given answer restores its selection
    // when the screen is shown again.
    ElectricVehicleContent(
        title = dortaNexData.title,
        questionKey = dortaNexData.key,
        count = dortaNexData.answer,
        limit = dortaNexData.limit,
        onEvCountChanged = onEvCountChanged,
        onForwardNavigation = onForwardNavigation
    )
}
