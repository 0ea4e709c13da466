/*
 * Calls ListContent again with the captured text and link callback when Compose recomposes that
 * scope, passing the stored changed value, with its lowest bit set, through updateChangedFlags.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AboutTheAppFragmentListContentClosure4(
    private val changed: Int,
    private val text: String,
    private val onLinkClicked: (String) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ListContent(text = text, onLinkClicked = onLinkClicked, composer = composer, changed = updateChangedFlags(changed or 1))
    }
}
