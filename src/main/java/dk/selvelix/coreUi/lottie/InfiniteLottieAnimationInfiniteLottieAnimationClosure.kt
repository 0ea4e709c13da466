/*
 * Holds the arguments of an InfiniteLottieAnimation call so it can be invoked later as a
 * (Composer, Int) function that calls LottieAnimations.InfiniteLottieAnimation with them again.
 */
package dk.selvelix.coreUi.lottie

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r5.ComposeUtils

// Recomposes the infinite animation with the captured arguments.
internal class InfiniteLottieAnimationInfiniteLottieAnimationClosure(
    private val animationRes: Int,
    private val changed: Int,
    private val iterations: Int,
    private val modifier: Modifier
) : (Composer, Int) -> Unit {

    /**
     * Sets bit 0x1 of the stored flags before ComposeUtils.updateChangedFlags; p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val changed = changed or 0x1
        val res = ComposeUtils.updateChangedFlags(changed)
        LottieAnimations.InfiniteLottieAnimation(animationRes, res, iterations, p1, modifier)
    }
}
