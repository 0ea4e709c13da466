/*
 * Builds Compose settings rows and stacks them in a rounded, shadowed card. SettingsItem is the
 * shared row, with a title on the left and a trailing slot. IconSettingsItem, TextSettingsItem and
 * ToggleSettingsItem fill that slot with an icon, a text or a switch. SettingsGroup renders a list
 * of such rows in order, with an optional uppercase header above the card.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.iconTint
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.theme.itemTitle
import dk.selvelix.coreUi.theme.settingsDivider
import dk.selvelix.coreUi.theme.sectionHeader

@Composable
fun IconSettingsItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    iconRes: Int = R.drawable.icon_cell_item_arrow_right,
    tint: Color = MaterialTheme.colors.iconTint,
) {
    SettingsItem(title, modifier) {
        // A null subtitle shows only the icon; otherwise the subtitle comes first, so both sit
        // right of the title.
        if (subtitle != null) {
            Text(subtitle)
        }
        Icon(painterResource(iconRes), contentDescription = null, tint = tint)
    }
}

@Composable
fun SettingsGroup(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    title: String = "",
) {
    Column(modifier = modifier) {
        // A blank title, such as the default, drops both the header and its 6dp spacer, so the
        // card starts at the top of the column.
        if (title.isNotBlank()) {
            Text(title.uppercase(), style = MaterialTheme.typography.sectionHeader)
            Spacer(Modifier.height(6.dp))
        }

        Card(
            modifier = Modifier
                .advancedShadowShape(Color.Black, 0.08f, 8.dp, 3.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Column {
                items.forEachIndexed { index, item ->
                    // Every item after the first is separated by a divider.
                    if (index != 0) {
                        // The 16dp start inset matches the row's horizontal padding, so the
                        // divider lines up with the item titles rather than the card edge.
                        Divider(modifier = Modifier.padding(start = 16.dp), color = MaterialTheme.colors.settingsDivider)
                    }
                    item()
                }
            }
        }
    }
}

@Composable
fun SettingsItem(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // The 50dp minimum is applied before the padding, so it counts the 12dp top and bottom
    // padding; short rows still reach 50dp in total.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 50.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the trailing content leaves, which pushes that
        // content to the row's end; the end padding keeps a 16dp gap between them.
        Text(
            title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically),
            style = MaterialTheme.typography.itemTitle,
        )
        content()
    }
}

@Composable
fun TextSettingsItem(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    SettingsItem(title, modifier) {
        Text(subtitle)
    }
}

@Composable
fun ToggleSettingsItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    SettingsItem(title, modifier) {
        // The caller owns the state: the switch only moves if onCheckedChange leads to a new
        // checked value. With isEnabled false it shows the state but ignores taps.
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = isEnabled)
    }
}
