/*
 * Lays out a single-choice onboarding question on the primary background colour. An illustration
 * and then the question with its radio options each appear through an AnimatedVisibility, driven
 * by the states from initialTransitions(2): index 0 drives the image and index 1 drives the
 * question block. The items and the change callback pass straight through, and this screen keeps
 * no state of its own. HomeTypeContent and HeatingTypeContent each choose the illustration
 * resource and forward everything else unchanged.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitions
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitionSpec

/**
 * The img parameter is a drawable resource id. Selections come back only through onChange as a
 * complete list of items.
 */
@Composable
fun SingleSelectContent(
    img: Int,
    question: String,
    list: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit,
) {
    // Read only for screenHeightDp, which sets the height of the gradient overlay box below.
    val configuration = LocalConfiguration.current
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary)
    ) {
        // The count of 2 must cover both indexes read below. A smaller count would make
        // transitionList[1] fail.
        val transitionList = initialTransitions(2)
        // Only an enter transition is given, so hiding uses AnimatedVisibility's default exit.
        AnimatedVisibility(
            visible = transitionList[0].value,
            enter = initialTransitionSpec,
            content = { SingleSelectContentSingleSelectContentClosure1x1(img)(this) },
        )
        // Receives the question, the items and the callback unchanged.
        AnimatedVisibility(
            visible = transitionList[1].value,
            enter = initialTransitionSpec,
            content = { SingleSelectContentSingleSelectContentClosure1x2(question, list, onChange)(this) },
        )
        // Gradient fades at the top and bottom of a screen-high area
        Box(
            Modifier
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp)
        ) {
            // A 96dp strip at the top. linearGradient with no offsets runs diagonally, from
            // onPrimary at the top-left to primary at the bottom-right.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MaterialTheme.colors.onPrimary,
                                MaterialTheme.colors.primary,
                            )
                        )
                    )
            )
            // 14.dp * 2 gives a 28dp strip, with the colours reversed from the top strip.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(14.dp * 2)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MaterialTheme.colors.primary,
                                MaterialTheme.colors.onPrimary,
                            )
                        )
                    )
            )
        }
    }
}

@Composable
fun HomeTypeContent(
    questionTitle: String,
    list: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit
) {
    // Only the illustration differs from HeatingTypeContent.
    SingleSelectContent(
        img = R.drawable.illustration_hometype,
        question = questionTitle,
        list = list,
        onChange = onChange
    )
}

@Composable
fun HeatingTypeContent(
    questionTitle: String,
    list: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit
) {
    // Only the illustration differs from HomeTypeContent.
    SingleSelectContent(
        img = R.drawable.illustration_heating,
        question = questionTitle,
        list = list,
        onChange = onChange
    )
}
