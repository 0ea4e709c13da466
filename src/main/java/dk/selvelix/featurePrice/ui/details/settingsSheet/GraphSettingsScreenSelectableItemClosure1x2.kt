/*
 * Builds a composable that draws a tile's label in the theme's selectable item style, with a
 * colour that follows the selected flag.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import textStyles.selectableItemLabel
import theme.selectedAccent
import theme.unselectedText

/** Label under a tile, drawn in the accent color while selected. */
internal fun GraphSettingsScreenSelectableItemClosure1x2(
    label: String
): @Composable (Boolean) -> Unit = { isSelected ->
    Text(
        text = label,
        color = if (isSelected) {
            // The same accent the tile border uses when selected, so the label and its tile
            // highlight together.
            MaterialTheme.colors.selectedAccent
        } else {
            MaterialTheme.colors.unselectedText
        },
        style = MaterialTheme.typography.selectableItemLabel()
    )
}
