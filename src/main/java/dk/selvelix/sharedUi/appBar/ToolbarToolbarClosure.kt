/*
 * Composable title content that passes the captured text to middleTruncatedText, along with a
 * modifier obtained from r_2.g.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.sharedUi.truncatedText.middleTruncatedText

internal class ToolbarToolbarClosure(val text: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        middleTruncatedText(text, r_2.g(Modifier))
    }
}
