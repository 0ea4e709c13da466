/*
 * Eases a float toward a target, or toward 0 when resetToZero is set, over an 850 ms tween.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import q.t_2

internal class CurrentConsumptionCircularGraphContentAnimationClosure(
    private val resetToZero: Boolean
) : @Composable (Float) -> Float {
    @Composable
    override fun invoke(target: Float): Float {
        // The first composition starts at the target itself, so nothing moves then; only later
        // target changes animate, e.g. 0.4 to 0.7 moves over 850 ms.
        val animated = animateFloatAsState(
            targetValue = if (resetToZero) 0f else target,
            animationSpec = tween(
                durationMillis = 850,
                easing = t_2.a
            ),
            label = "CurrentConsumptionAnimation"
        )
        return animated.value
    }
}
