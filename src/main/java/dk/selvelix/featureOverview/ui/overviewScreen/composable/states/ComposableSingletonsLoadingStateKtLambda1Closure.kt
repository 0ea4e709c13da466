/*
 * Renders a full-screen loading view that fits wherever an AnimatedVisibility content lambda is
 * expected. A column on the screen background shows a looping Lottie animation from a raw
 * resource, then fills the space below it with the toolbar colour. The object is itself the
 * function, so invoke is its only entry point, and the AnimatedVisibilityScope receiver goes
 * unused.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import theme.screenBackground
import theme.toolbarColor

internal object ComposableSingletonsLoadingStateKtLambda1Closure : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(receiver: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.screenBackground)
                .fillMaxSize(),
        ) {
            // The composition stays null until the raw resource has loaded, and LottieAnimation
            // draws nothing until then.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(dk.selvelix.R.raw.overview_loading_animation),
            )
            val animation = animateLottieCompositionAsState(
                composition = composition,
                isPlaying = true,
                iterations = LottieConstants.IterateForever,
            )
            // Progress is handed over as a lambda remembered per animation state, so the current
            // value is read when LottieAnimation asks for it rather than while this column
            // composes.
            val progress = remember(animation) {
                { animation.value }
            }
            LottieAnimation(
                composition,
                progress = progress,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .height(630.dp),
            )
            val color = MaterialTheme.colors.toolbarColor
            // The Column measures this Spacer with only the height left after the 630dp animation,
            // so it fills what remains; on a screen shorter than that, it gets zero height.
            Spacer(Modifier.fillMaxSize().background(color))
        }
    }
}
