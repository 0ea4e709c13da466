package dk.selvelix.sharedUi.truncatedText

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign

const val ELLIPSIS = "..."

/** One line of text that, when too wide, keeps its start and end and puts [ELLIPSIS] in the middle. */
@Composable
fun middleTruncatedText(text: String, modifier: Modifier = Modifier) {
    val style = LocalTextStyle.current
    val measurer = rememberTextMeasurer()
    BoxWithConstraints(modifier) {
        val maxWidth = constraints.maxWidth
        val shown = remember(text, style, maxWidth) { truncateMiddle(text, style, maxWidth, measurer) }
        Text(shown, maxLines = 1, softWrap = false, textAlign = TextAlign.Center, style = style)
    }
}

private fun truncateMiddle(text: String, style: TextStyle, maxWidth: Int, measurer: TextMeasurer): String {
    fun fits(candidate: String) = measurer.measure(candidate, style, maxLines = 1).size.width <= maxWidth
    if (fits(text)) return text
    var kept = text.length - 1
    while (kept > 0) {
        val candidate = text.take((kept + 1) / 2) + ELLIPSIS + text.takeLast(kept / 2)
        if (fits(candidate)) return candidate
        kept--
    }
    return ELLIPSIS
}
