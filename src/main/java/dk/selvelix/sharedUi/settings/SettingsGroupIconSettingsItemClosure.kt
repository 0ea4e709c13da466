/*
 * Draws the trailing part of a settings row: an optional text label followed by a tinted icon. The
 * class is itself a composable function of RowScope, so an instance can go wherever such a slot
 * lambda is expected. The scope argument is not used.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import textstyles.settingsItemTextStyle
import theme.settingsTextColor

internal class SettingsGroupIconSettingsItemClosure(
    private val text: String?,
    private val iconRes: Int,
    private val iconTint: Color
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // When text is null only the icon is drawn. Otherwise the label comes first, and its 9dp
        // end padding is the gap before the icon.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.padding(end = 9.dp),
                color = MaterialTheme.colors.settingsTextColor,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.settingsItemTextStyle
            )
        }
        // A null content description marks the icon as decorative, so accessibility services skip
        // it and leave the label as the only spoken part.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = iconTint
        )
    }
}
