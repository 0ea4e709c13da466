/*
 * Calls AboutTheAppContent again with the arguments of the first call when Compose recomposes that
 * scope, so it holds every one of those arguments.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class AboutTheAppFragmentAboutTheAppContentClosure2(
    private val listState: LazyListState,
    private val modifier: Modifier,
    private val onLinkClicked: (String) -> Unit,
    private val text: String,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are not used. The stored changed value gets its lowest bit set and
        // goes through updateChangedFlags, and defaultFlags is passed on unchanged.
        AboutTheAppContent(
            listState = listState,
            modifier = modifier,
            onLinkClicked = onLinkClicked,
            text = text,
            composer = composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
