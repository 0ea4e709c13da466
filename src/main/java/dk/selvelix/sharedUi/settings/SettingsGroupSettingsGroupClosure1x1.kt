/*
 * Lays the given composable items out from top to bottom in a column filled with the settings
 * group background colour.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.settingsDividerColor
import theme.settingsGroupBackground

internal class SettingsGroupSettingsGroupClosure1x1(
    private val items: List<@Composable () -> Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.settingsGroupBackground)
        ) {
            // Items render in list order. For three items the output is item0, divider, item1,
            // divider, item2, so n items get n-1 dividers, each inset 16 dp from the start. An
            // empty list draws an empty column.
            items.forEachIndexed { index, item ->
                // Every item after the first is separated by a divider.
                if (index != 0) {
                    Divider(
                        modifier = Modifier.padding(start = 16.dp),
                        color = MaterialTheme.colors.settingsDividerColor
                    )
                }
                item()
            }
        }
    }
}
