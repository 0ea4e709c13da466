/*
 * Fills a settings row's trailing slot with a single end-aligned text value. Like the other slot
 * classes, it is a composable RowScope function and ignores the scope.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import textstyles.settingsItemTextStyle
import theme.settingsTextColor

internal class SettingsGroupTextSettingsItemClosure(
    private val text: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Colour, alignment and style match the label in the icon variant, but it has no padding
        // because nothing follows it.
        Text(
            text = text,
            modifier = Modifier,
            color = MaterialTheme.colors.settingsTextColor,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.settingsItemTextStyle
        )
    }
}
