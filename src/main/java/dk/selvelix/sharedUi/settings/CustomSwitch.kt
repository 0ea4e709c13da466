package dk.selvelix.sharedUi.settings

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

/** The switch of the settings lists and sheets; the compiler output left no sizes of its own, so Material's switch draws it. */
@Composable
fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
