/*
 * Holds the callback and the enabled flag so that IntroductionScreen can be called again later,
 * with the same arguments, through a composable function that takes no arguments.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable

import androidx.compose.runtime.Composable
import introduction.IntroductionAction

// Re-runs IntroductionScreen when its scope is recomposed
internal class IntroductionScreenIntroductionScreenClosure2(
    changed: Int,
    private val onLoginClick: (IntroductionAction) -> Unit,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IntroductionScreen(
            onLoginClick,
            enabled,
        )
    }
}
