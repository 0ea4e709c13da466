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
import colors.iconTint
import container.ContentCard
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import typography.itemTitle
import typography.sectionHeader

@Composable
fun IconSettingsItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    iconRes: Int = R.drawable.icon_cell_item_arrow_right,
    tint: Color = MaterialTheme.colors.iconTint,
) {
    SettingsItem(title, modifier) {
        if (subtitle != null) {
            Text(subtitle)
        }
        Icon(painterResource(iconRes), contentDescription = null, tint = tint)
    }
}

@Composable
fun SettingsGroup(
    contents: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    subtitle: String = "",
) {
    Column(modifier = modifier) {
        if (subtitle.isNotBlank()) {
            Text(subtitle.uppercase(), style = MaterialTheme.typography.sectionHeader)
            Spacer(Modifier.height(6.dp))
        }

        ContentCard(
            modifier = Modifier
                .advancedShadowShape(Color.Black, 0.08f, 8.dp, 3.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Column {
                contents.forEach { it() }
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
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 50.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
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
    value: String,
    modifier: Modifier = Modifier,
) {
    SettingsItem(title, modifier) {
        Text(value)
    }
}

@Composable
fun ToggleSettingsItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    SettingsItem(title, modifier) {
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
