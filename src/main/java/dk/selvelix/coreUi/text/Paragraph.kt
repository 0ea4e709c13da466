package dk.selvelix.coreUi.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A block of text in [style] with [lineSpacing] added between its lines. */
@Composable
fun Paragraph(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    lineSpacing: TextUnit,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text,
        modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style.copy(lineHeight = style.lineHeightWith(lineSpacing)),
    )
}

/** The style's font size plus [lineSpacing], where both are in sp. */
internal fun TextStyle.lineHeightWith(lineSpacing: TextUnit): TextUnit =
    if (fontSize.isSp && lineSpacing.isSp) (fontSize.value + lineSpacing.value).sp else lineHeight
