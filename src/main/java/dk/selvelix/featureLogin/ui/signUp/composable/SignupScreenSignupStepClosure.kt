/*
 * Moves the captured Animatable linearly to 1.0 over 10000 ms; animateTo suspends until the target
 * is reached or the animation is cancelled, so the launching coroutine stays busy that long.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SignupScreenSignupStepClosure(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    animatable.animateTo(1.0f, tween(durationMillis = 10000, easing = LinearEasing))
  }
}
