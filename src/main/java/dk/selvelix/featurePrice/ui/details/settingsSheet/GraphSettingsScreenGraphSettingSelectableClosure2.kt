/*
 * Re-runs GraphSettingSelectable with the label, leading and trailing content captured at
 * construction, ignoring the incoming p2 and passing the stored changed value, lowest bit set,
 * through ComposeUtils.changedFlags.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

internal class GraphSettingsScreenGraphSettingSelectableClosure2(
    val label: String,
    val leading: (Modifier, Composer, Int) -> Unit,
    val trailing: (Modifier, Composer, Int) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = ComposeUtils.changedFlags(changed or 1)
        GraphSettingSelectable(label, leading, trailing, composer, changed)
    }
}
