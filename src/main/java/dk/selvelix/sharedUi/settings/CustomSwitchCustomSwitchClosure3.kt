/*
 * Starts the switch thumb animation from inside a disposable effect. The animation runs in the
 * given coroutine scope and uses SwitchAnimationSpec. Disposing the effect does nothing, so it
 * never cancels a launched animation.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CustomSwitchCustomSwitchClosure3(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val coroutineScope: CoroutineScope
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        // No launch happens when the animatable already heads to this target, so a repeat run of
        // the effect does not restart an animation that is running.
        if (animatable.targetValue != targetValue) {
            coroutineScope.launch {
                animatable.animateTo(targetValue, SwitchAnimationSpec)
            }
        }
        return scope.onDispose { }
    }
}
