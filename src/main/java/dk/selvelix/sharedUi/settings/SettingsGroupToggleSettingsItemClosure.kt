/*
 * Fills a settings row's trailing slot with a CustomSwitch. It holds no state, so the caller owns
 * checked and changes it through onCheckedChange.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class SettingsGroupToggleSettingsItemClosure(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        CustomSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
