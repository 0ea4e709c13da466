/*
 * Turns a character offset from a text click into the URL stored under the TAG_URL annotation
 * there.
 */
package dk.selvelix.coreUi.text

import androidx.compose.ui.text.AnnotatedString

/**
 * Click handler for URL annotations in the annotated string
 */
internal class HtmlTextHtmlTextClosure2x1(
    private val annotatedText: AnnotatedString,
    private val onLinkClick: (String) -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // An offset outside any TAG_URL range triggers no callback.
        annotatedText
            .getStringAnnotations(tag = "TAG_URL", start = offset, end = offset)
            .firstOrNull()
            ?.let { range ->
                onLinkClick(range.item)
            }
    }
}
