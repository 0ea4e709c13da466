/*
 * Re-runs GraphSettingsContent with the captured list state, settings and onChange, ignoring the
 * incoming p2 and passing the stored changed value, lowest bit set, through
 * ComposeUtils.changedFlags.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.runtime.Composer
import zi.GraphSettingsData
import runtime.ComposeUtils

internal class GraphSettingsScreenGraphSettingsContentClosure2(
    val listState: androidx.compose.foundation.lazy.e_2,
    val settings: GraphSettingsData,
    val onChange: (Any?) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = ComposeUtils.changedFlags(changed or 1)
        GraphSettingsContent(listState, settings, onChange, composer, changed)
    }
}
