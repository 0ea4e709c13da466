/*
 * Holds the arguments of one HtmlText call and repeats that call with whichever Composer invokes
 * it.
 */
package dk.selvelix.coreUi.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class HtmlTextHtmlTextClosure3(
    private val modifier: Modifier,
    private val color: Int,
    private val html: String,
    private val onLinkClick: (String) -> Unit,
    private val changedFlags: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, ORed with 1, go through
        // updateChangedFlags instead.
        HtmlText(
            modifier = modifier,
            color = color,
            html = html,
            onLinkClick = onLinkClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            flags = flags
        )
    }
}
