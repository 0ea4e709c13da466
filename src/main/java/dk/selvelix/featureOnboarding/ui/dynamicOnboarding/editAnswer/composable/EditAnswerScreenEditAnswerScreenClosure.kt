/*
 * Builds the top app bar for the answer-editing screen as a composable lambda. Unless the composer
 * may skip the group, it reads a title string, a theme value and the current elevation from the
 * toolbar state. It then hands these to Toolbar, along with a nested lambda that draws the back
 * icon and calls onBack when it is clicked.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.composable

import androidx.compose.material.j_2
import androidx.compose.runtime.ComposerImpl
import composeext.ComposeExtensions
import composeresources.TextResources
import composeruntime.ComposerApi
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarKt
import icons.AppIcons

internal class EditAnswerScreenEditAnswerScreenClosure(
    private val toolbarState: ToolbarAnimationState,
    private val onBack: () -> Unit,
) : (ComposerApi, Int) -> Unit {
    override fun invoke(composer: ComposerApi, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0b1011) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val title = TextResources.stringResource(R.string.settings_profile_house_profile, composer)
            // consume reads the value provided for j_2.a at this point in the composition, and
            // toolbarColor derives the bar's background colour from it.
            val colors = (composer as ComposerImpl).consume(j_2.a)
            val backgroundColor = ComposeExtensions.toolbarColor(colors)
            // Elevation is read on every pass that is not skipped, so the bar follows the toolbar
            // state's current elevation.
            val elevation = toolbarState.elevation(composer).value.value
            // The back button goes to Toolbar as a composableLambda keyed by a fixed integer, so
            // the runtime can match that lambda's group across recompositions.
            ToolbarKt.Toolbar(
                title,
                null,
                ComposeExtensions.composableLambda(composer, 402162230, true, EditAnswerScreenContentInner(onBack)),
                null,
                backgroundColor,
                elevation,
                null,
                composer,
                384,
                74,
            )
        }
    }

    /**
     * Draws only the navigation icon, and its click goes to the onBack that the outer closure
     * captured.
     */
    private class EditAnswerScreenContentInner(
        private val onBack: () -> Unit
    ) : (ComposerApi, Int) -> Unit {
        override fun invoke(composer: ComposerApi, changed: Int) {
            if ((changed and 0b1011) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val icon = AppIcons.backIcon()
                ToolbarKt.NavigationIcon(onBack, null, icon, null, 0L, composer, 0, 26)
            }
        }
    }
}
