package dk.selvelix.sharedUi.state

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import kotlinx.coroutines.delay

/** The loading state: the animated logo, shown after 100 ms, in a dialog or in place. */
@Composable
fun GenericLoadingState(asDialog: Boolean = true) {
    if (asDialog) {
        Dialog(onDismissRequest = {}) {
            LoadingContent()
        }
    } else {
        LoadingContent()
    }
}

/** The loading indicator filling its parent: a round card with the animated logo that fades and scales in after 100 ms. */
@Composable
fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        var visible by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            delay(100L)
            visible = true
        }
        AnimatedVisibility(visible = visible, enter = fadeIn() + scaleIn()) {
            Surface(
                modifier = Modifier
                    .size(62.dp)
                    .shadow(5.dp, CircleShape),
                shape = CircleShape,
                color = MaterialTheme.colors.surface,
            ) {
                AnimatedIcon()
            }
        }
    }
}

@Composable
private fun AnimatedIcon() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo_loading))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        LottieAnimation(composition, { progress })
    }
}
