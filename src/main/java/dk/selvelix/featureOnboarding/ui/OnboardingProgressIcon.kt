package dk.selvelix.featureOnboarding.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R

/** The onboarding's progress ring in the top bar, animated from the step before to [currentProgress] of [totalProgress]. */
@Composable
fun OnboardingProgressIcon(
    modifier: Modifier,
    currentProgress: Float,
    totalProgress: Float,
    isProgressIconVisible: Boolean,
) {
    if (!isProgressIconVisible || currentProgress <= 0f || totalProgress <= 0f) return
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_progress))
    val clip = LottieClipSpec.Progress(
        ((currentProgress - 1f) / totalProgress).coerceIn(0f, 1f),
        (currentProgress / totalProgress).coerceIn(0f, 1f),
    )
    val progress = animateLottieCompositionAsState(composition.value, clipSpec = clip)
    LottieAnimation(composition.value, { progress.value }, modifier.size(32.dp))
}
