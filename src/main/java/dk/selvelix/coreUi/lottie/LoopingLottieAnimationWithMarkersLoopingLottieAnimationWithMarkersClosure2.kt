/*
 * Holds the arguments of a LoopingLottieAnimationWithMarkers call, including the start and end
 * marker names, so it can be invoked later as a (Composer, Int) function.
 */
package dk.selvelix.coreUi.lottie

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r5.ComposeUtils

// Recomposes the looping animation with the captured arguments.
internal class LoopingLottieAnimationWithMarkersLoopingLottieAnimationWithMarkersClosure2(
    private val animationRes: Int,
    private val changed: Int,
    private val iterations: Int,
    private val modifier: Modifier,
    private val startMarker: String,
    private val endMarker: String
) : (Composer, Int) -> Unit {

    /**
     * Sets bit 0x1 of the captured flags before ComposeUtils.updateChangedFlags and ignores p2;
     * arguments go back in the order the call takes, with the Composer fourth.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val changedParam = changed or 0x1
        val res = ComposeUtils.updateChangedFlags(changedParam)
        LottieAnimations.LoopingLottieAnimationWithMarkers(
            animationRes, res, iterations, p1, modifier,
            startMarker, endMarker
        )
    }
}
