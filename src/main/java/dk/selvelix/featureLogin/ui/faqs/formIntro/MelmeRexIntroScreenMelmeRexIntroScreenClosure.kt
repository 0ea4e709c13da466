/*
 * Builds the screen's top bar from a toolbar animation state and a back callback. The title comes
 * from a shared object that shows ToolbarTitle, and the navigation icon calls the back callback
 * when tapped.
 */
package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarIconButton
import icons.backArrowIcon

// Top bar of the FAQ form intro screen with a back navigation button.
internal class MelmeRexIntroScreenMelmeRexIntroScreenClosure(
    private val toolbarState: ToolbarAnimationState,
    private val onBackClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Background colour and elevation are read through .value each time this bar composes.
        Toolbar(
            title = ComposableSingletonsMelmeRexIntroScreenKtLambda1Closure,
            navigationIcon = {
                ToolbarIconButton(onClick = onBackClicked, icon = backArrowIcon())
            },
            backgroundColor = toolbarState.restingColor().value,
            elevation = toolbarState.elevation().value
        )
    }
}
