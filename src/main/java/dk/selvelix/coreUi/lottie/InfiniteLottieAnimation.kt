package dk.selvelix.coreUi.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** The Lottie animation in raw resource [animationResId], played over and over. */
@Composable
fun infiniteLottieAnimation(@RawRes animationResId: Int, modifier: Modifier = Modifier) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId)).value
    LottieAnimation(composition, modifier, iterations = Int.MAX_VALUE)
}
