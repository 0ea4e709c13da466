/*
 * Plays a shake as a chain of float animations launched in the captured scope, pushing every frame
 * value to onValueChange. invoke returns as soon as the coroutine is launched, not when the shake
 * ends, and it works from the stored scope rather than the coroutineScope argument.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PinCodeContentErrorShakeAnimationClosure(
    private val scope: CoroutineScope,
    private val animationSpec: AnimationSpec<Float>,
    private val onValueChange: (Float) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Runs in the captured scope: 0 -> 10, three swings between 10 and -10, then back to 0.
        scope.launch {
            animate(0f, 10f, animationSpec = animationSpec) { value, _ -> onValueChange(value) }

            // Each animate call suspends until its run finishes, so all eight runs play strictly
            // one after another with the same spec.
            repeat(3) {
                animate(10f, -10f, animationSpec = animationSpec) { value, _ -> onValueChange(value) }
                animate(-10f, 10f, animationSpec = animationSpec) { value, _ -> onValueChange(value) }
            }

            animate(10f, 0f, animationSpec = animationSpec) { value, _ -> onValueChange(value) }
        }
    }
}
