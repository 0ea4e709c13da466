/*
 * Calls AboutTheAppScreen again with the captured callbacks and version when Compose recomposes
 * that scope. It ignores the incoming flags and sends changed, with its lowest bit set, through
 * updateChangedFlags.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AboutTheAppFragmentAboutTheAppScreenClosure3(
    private val onNavigateBack: () -> Unit,
    private val onLinkClicked: (String) -> Unit,
    private val version: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        AboutTheAppScreen(
            onNavigateBack = onNavigateBack, onLinkClicked = onLinkClicked, version = version, composer = composer, updateChangedFlags(changed or 1)
        )
    }
}
