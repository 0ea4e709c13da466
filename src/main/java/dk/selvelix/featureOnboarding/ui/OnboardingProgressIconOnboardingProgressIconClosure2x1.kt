/*
 * Gives the current progress as a Float by casting the held AnimationProgressState to b_2 and
 * converting its value through Number.
 */
package dk.selvelix.featureOnboarding.ui

import com.airbnb.lottie.compose.b_2
import kotlin.jvm.internal.Lambda
import y6.AnimationProgressState

internal class OnboardingProgressIconOnboardingProgressIconClosure2x1(
    val progressState: AnimationProgressState,
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float = ((progressState as b_2).value as Number).toFloat()
}
