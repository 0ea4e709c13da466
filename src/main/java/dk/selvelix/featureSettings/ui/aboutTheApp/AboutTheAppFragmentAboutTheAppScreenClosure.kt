/*
 * Draws the about screen's top bar: a Toolbar titled from a string resource, with a back icon
 * whose click calls onNavigateBack. Its background colour and elevation are read from a toolbar
 * animation state built from listState, so the bar's look is tied to the list the screen shows.
 * The toolbar and its icon each run their own skip check.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import toolbar.rememberToolbarAnimationState

internal class AboutTheAppFragmentAboutTheAppScreenClosure(
    private val listState: LazyListState,
    private val onNavigateBack: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {

        // When the flag test passes and the composer is skipping, the whole toolbar group is
        // skipped and its earlier output stays in place.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val toolbarAnimationState = rememberToolbarAnimationState(
                listState = listState, composer = composer, flags = 30
            )

            // Colour and elevation are read through .value during composition, so each run uses
            // the animation state's current values.
            Toolbar(
                title = stringResource(id = R.string.settings_about_navigationBar_title, composer, 0),
                navigationIcon = composableLambda(composer, -377015669, true) { iconComposer: Composer, iconFlags: Int ->
                    if ((iconFlags and 0xb) == 2 && iconComposer.skipping) {
                        // The icon lambda checks its own flags, so the back icon can be skipped
                        // even when the toolbar around it recomposes.
                        iconComposer.skipToGroupEnd()
                    } else {
                        ToolbarNavigationIcon(
                            onClick = onNavigateBack, composer = iconComposer, flags = 0, defaultFlags = 30
                        )
                    }
                },
                backgroundColor = toolbarAnimationState.backgroundColor(composer).value,
                elevation = toolbarAnimationState.elevation(composer).value,
                composer = composer,
                flags = 384,
                changed = 74
            )
        }
    }
}
