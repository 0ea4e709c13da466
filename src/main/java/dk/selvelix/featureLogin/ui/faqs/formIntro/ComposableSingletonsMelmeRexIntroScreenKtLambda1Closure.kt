package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarTitle

// Title slot of the toolbar on the FAQ form intro screen.
internal object ComposableSingletonsMelmeRexIntroScreenKtLambda1Closure : @Composable () -> Unit {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    @Composable
    override fun invoke() {
        ToolbarTitle()
    }
}
