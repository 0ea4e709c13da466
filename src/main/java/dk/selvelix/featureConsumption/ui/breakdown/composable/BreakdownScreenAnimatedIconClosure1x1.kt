/*
 * Reads progressState's value through a cast to the Lottie type b_2 and returns it as a Float; a
 * mismatched type makes the cast throw.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import progress.ProgressState

internal class BreakdownScreenAnimatedIconClosure1x1(
    private val progressState: ProgressState
) : Function0<Float> {
    override fun invoke(): Float = ((progressState as com.airbnb.lottie.compose.b_2).getValue() as Number).toFloat()
}
