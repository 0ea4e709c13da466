package dk.selvelix.coreUi.text

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.core.text.HtmlCompat

/** Text from [html] with [lineSpacing] between its lines; its links, underlined, call [onLinkClick] with their URL. */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle,
    lineSpacing: TextUnit,
    color: Color,
    onLinkClick: (String) -> Unit = HtmlTextHtmlTextClosure,
) {
    val annotatedText = remember(html) { htmlToAnnotatedString(html) }
    ClickableText(
        annotatedText,
        modifier,
        style = style.copy(color = color, lineHeight = style.lineHeightWith(lineSpacing)),
        onClick = HtmlTextHtmlTextClosure2x1(annotatedText, onLinkClick),
    )
}

private fun htmlToAnnotatedString(html: String): AnnotatedString {
    val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        append(spanned.toString().trimEnd())
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = minOf(spanned.getSpanEnd(span), length)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            addStringAnnotation("TAG_URL", span.url, start, end)
        }
    }
}
