package dk.selvelix.sharedUi.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Sets the animatable's lower bound to targetValue; values below it are clamped from then on.
 */
internal class CustomSwitchCustomSwitchClosure2(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float
) : () -> Unit {
    override fun invoke() {
        // Moves only the lower bound; the upper bound stays as it is.
        animatable.updateBounds(targetValue, animatable.upperBound)
    }
}
