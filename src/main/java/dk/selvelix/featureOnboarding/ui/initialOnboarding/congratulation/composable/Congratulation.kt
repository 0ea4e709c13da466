/*
 * Draws the congratulation screen inside the red-logo scaffold: an illustration, a thank-you
 * title, a countdown message and a progress bar. One Animatable drives both the countdown and the
 * bar, moving linearly from 0 to 1 over three seconds, and navigateForward is called when it
 * finishes. Each animation frame changes that value and redraws the text and bar from it.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable.SimpleRedLogoScaffold
import dk.selvelix.coreUi.theme.progressIndicator
import dk.selvelix.coreUi.theme.progressTrack
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.titleStyle
import androidx.compose.ui.unit.dp

/** The sizes of the congratulation screen. */
private object Dimens {
    val imageHeight = 240.dp
    val imagePadding = 44.dp
    val messagePadding = 44.dp
    val progressBarHeight = 4.dp
    val progressBarPadding = 88.dp
}

@Composable
fun CongratulationScreen(
    navigateForward: () -> Unit,
) {
    SimpleRedLogoScaffold {
        SuccessComposable(navigateForward = navigateForward)
    }

}

/**
 * Draws a rounded track inset 88dp on each side, with a filled spacer whose width is the given
 * fraction of the track's inner width, so 0 draws nothing and 0.5 fills half.
 */
@Composable
private fun ProgressBar(progress: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.progressBarHeight)
            .padding(horizontal = Dimens.progressBarPadding)
            .background(MaterialTheme.colors.progressTrack, CircleShape)
    ) {
        // Filled part of the bar grows with the progress fraction
        Spacer(
            modifier = Modifier
                .height(Dimens.progressBarHeight)
                .fillMaxWidth(progress)
                .background(MaterialTheme.colors.progressIndicator, CircleShape)
        )
    }
}

@Composable
private fun SuccessComposable(navigateForward: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.illustration_success_2),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = Dimens.imagePadding)
                .height(Dimens.imageHeight)
        )

        Text(
            text = stringResource(id = R.string.onboarding_success_outro_thank_you_for_answers),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleStyle
        )

        // remember keeps one Animatable across recompositions; without it, each recomposition
        // would read a new instance stuck at 0 while the effect animated the first one.
        val animatedProgress = remember { Animatable(0f) }

        // The constant null key starts the effect once, when it enters composition, and never
        // restarts it; leaving composition cancels animateTo, so navigateForward runs only after
        // the full animation.
        LaunchedEffect(null) {
            animatedProgress.animateTo(1f, animationSpec = tween(3_000, easing = LinearEasing))
            navigateForward()
        }

        // Counts down from 3 to 1: value 0.1 gives 0.9*3=2.7, truncated to 2, plus 1 is 3; 0.5
        // gives 1.5, so 2; 1 gives 0, so 1. Only at exactly 0 does it show 4.
        val seconds = ((1 - animatedProgress.value) * 3).toInt() + 1
        val message = stringResource(R.string.onboarding_success_outro_open_app_message)

        // The count with two trailing dots, such as "2..", is the format argument for the resource
        // string; animateContentSize smooths size changes as the text changes.
        Text(
            message.format("$seconds.."), // $seconds..
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.messagePadding)
                .animateContentSize()
                .alpha(0.5f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyStyle
        )

        // Reads the same animated value as the countdown, so the bar and the number stay in step.
        ProgressBar(progress = animatedProgress.value)
    }
}
