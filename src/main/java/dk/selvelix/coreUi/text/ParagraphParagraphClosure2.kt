/*
 * Stores every argument of a Paragraph call, including colors held as raw Long values, and repeats
 * that call with whichever Composer invokes it.
 */
package dk.selvelix.coreUi.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class ParagraphParagraphClosure2(
    private val modifier: Modifier,
    private val text: String,
    private val style: TextStyle,
    private val colorValue: Long,
    private val backgroundValue: Long,
    private val maxLines: Int,
    private val changedFlags: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the composer comes from the caller; changed is rebuilt from the saved flags with
        // bit 1 set via updateChangedFlags, and the caller's own changed argument is dropped.
        Paragraph(
            modifier = modifier,
            text = text,
            style = style,
            colorValue = colorValue,
            backgroundValue = backgroundValue,
            maxLines = maxLines,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            flags = flags
        )
    }
}
