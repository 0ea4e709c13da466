package dk.selvelix.featureOnboarding.ui.initialOnboarding

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/** How the parts of an initial onboarding screen come in: a fade of 200 ms. */
val initialTransitionSpec: EnterTransition = fadeIn(tween(200))

/** [which] visibility states, all false at first, turned on one after another when the screen is shown. */
@Composable
fun initialTransitions(which: Int): List<MutableState<Boolean>> {
    val transitions = remember { List(which) { mutableStateOf(false) } }
    LaunchedEffect(Unit) {
        transitions.forEach {
            it.value = true
            delay(100)
        }
    }
    return transitions
}
