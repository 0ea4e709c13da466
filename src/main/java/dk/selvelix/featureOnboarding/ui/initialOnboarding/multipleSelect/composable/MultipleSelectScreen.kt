/*
 * Shows a multiple-choice onboarding question as a stack of overlapping layers: an illustration, a
 * scrolling column with the title and checkmark selector, gradient edge overlays, and a continue
 * button at the bottom. MultipleSelectScreen unpacks the question data and hands it to
 * MultipleSelectScreenContent. Any tap on an item is reported upward as a whole new list. The
 * content never changes its own list, so a selection only shows once the caller sends back updated
 * data. Three visibility states drive the illustration, the question column and the button.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitionSpec as onboardingEnterTransition
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitions as rememberAnimationStates

import app.multiselect.MultipleSelectScreenData

import dk.selvelix.coreUi.theme.norlysBlueDarker
import dk.selvelix.coreUi.theme.norlysBlueLightest
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dk.selvelix.coreUi.theme.gradientBottom
import dk.selvelix.coreUi.theme.gradientTop
import dk.selvelix.coreUi.theme.questionTitle
import dk.selvelix.featureOnboarding.ui.initialOnboarding.illustrationHeight
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.Selector

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun MultipleSelectScreen(
    question: MultipleSelectScreenData,
    onChange: (List<CheckmarkSelectorItem>) -> Unit,
    onContinueClick: (List<CheckmarkSelectorItem>) -> Unit,
) {
    // Casts the data's list to checkmark items without checking, so every element must already be
    // a CheckmarkSelectorItem.
    MultipleSelectScreenContent(
        canContinue = question.canContinue,
        questionTitle = question.questionTitle,
        list = question.list as List<CheckmarkSelectorItem>,
        onChange = onChange,
        onContinueClicked = onContinueClick
    )
}

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun MultipleSelectScreenContent(
    canContinue: Boolean,
    questionTitle: String,
    list: List<CheckmarkSelectorItem>,
    subtitle: String = stringResource(id = R.string.onboarding_person_button_continue),
    onChange: (List<CheckmarkSelectorItem>) -> Unit,
    onContinueClicked: (List<CheckmarkSelectorItem>) -> Unit,
) {
    // Read only for the overlay box, which takes the full screen height in dp.
    val configuration = LocalConfiguration.current

    Box(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.norlysBlueDarker)
    ) {
        // One visibility state per animated section, revealed one after another
        val animationStates = rememberAnimationStates(3)

        // Index 0 of the animation states controls the illustration.
        androidx.compose.animation.AnimatedVisibility(
            visible = animationStates[0].value,
            enter = onboardingEnterTransition,
        ) {
            // Pinned to the top and cropped to the full width at illustrationHeight. With no
            // content description, accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.illustration_adresser),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(illustrationHeight).align(Alignment.TopCenter),
                contentScale = ContentScale.Crop,
            )
        }

        androidx.compose.animation.AnimatedVisibility(
            visible = animationStates[1].value,
            enter = onboardingEnterTransition,
        ) {
            // Only the question section scrolls. The illustration and overlays stay fixed while it
            // moves.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Pushes the title 20 dp below the bottom edge of the illustration, since the
                // column starts at the top of the same Box.
                Spacer(Modifier.padding(top = 20.dp + illustrationHeight))
                // The color stops are fractions of the 0–140 px span. gradientTop at 0 px blends
                // into gradientBottom by 42 px (0.3 × 140), and gradientBottom then carries on
                // below.
                Column(
                    modifier = Modifier.background(
                        Brush.verticalGradient(
                            0f to MaterialTheme.colors.gradientTop,
                            0.3f to MaterialTheme.colors.gradientBottom,
                            startY = 0f,
                            endY = 140f,
                        )
                    )
                ) {
                    // The 44 dp side padding matches the button's side padding, so the two line
                    // up.
                    Text(
                        text = questionTitle,
                        modifier = Modifier.padding(horizontal = 44.dp, vertical = 16.dp),
                        style = MaterialTheme.typography.questionTitle,
                    )
                    // Selector reports one changed item. This rebuilds the full list with each
                    // item whose id matches replaced. For example, [a, b, c] with a changed b'
                    // gives [a, b', c]. The list parameter itself is left as it was.
                    Selector(list = list, onChange = { changed ->
                        onChange(list.map { if (it.id == changed.id) changed as CheckmarkSelectorItem else it })
                    })
                    // Trailing space lets the last items scroll up from behind the bottom-aligned
                    // button.
                    Spacer(Modifier.fillMaxWidth().height(100.dp))
                }
            }
        }

        // Declared after the scrolling column, so it draws over it. The edge fades therefore cover
        // content scrolling past.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp)
        ) {
            // Gradient overlays at the top and bottom edges
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colors.norlysBlueLightest,
                                MaterialTheme.colors.norlysBlueDarker,
                            )
                        )
                    )
            )

            // 14.dp * 2 makes a 28 dp fade, the reverse of the 96 dp top fade.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp * 2)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colors.norlysBlueDarker,
                                MaterialTheme.colors.norlysBlueLightest,
                            )
                        )
                    )
            )
        }

        // Index 2 reveals the button last. Being the final child, it sits above the overlays.
        androidx.compose.animation.AnimatedVisibility(
            visible = animationStates[2].value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = onboardingEnterTransition,
        ) {
            // Sends the list this composition received, not any pending changes. The button stays
            // disabled until canContinue is true.
            PrimaryButton(
                text = subtitle,
                onClick = { onContinueClicked(list) },
                modifier = Modifier.padding(start = 44.dp, end = 44.dp, bottom = 42.dp).fillMaxWidth(),
                enabled = canContinue,
            )
        }
    }
}
