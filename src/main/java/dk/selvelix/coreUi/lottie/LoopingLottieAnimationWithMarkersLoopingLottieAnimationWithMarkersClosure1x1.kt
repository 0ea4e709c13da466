package dk.selvelix.coreUi.lottie

import animationstate.ProgressState
import com.airbnb.lottie.compose.b_2

/**
 * Supplies progress as a Float by casting the captured ProgressState to b_2 and converting its
 * value; any other ProgressState throws ClassCastException.
 */
internal class LoopingLottieAnimationWithMarkersLoopingLottieAnimationWithMarkersClosure1x1(private val progressState: ProgressState) : () -> Float {
    override fun invoke(): Float {
        val value = (progressState as b_2).value
        val res = value.toFloat()
        return res
    }
}
