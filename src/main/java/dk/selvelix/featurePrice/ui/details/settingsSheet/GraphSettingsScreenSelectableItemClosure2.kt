package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Recomposes [SelectableItem] with the same arguments; [changed] and [defaults] hold the caller's flags. */
internal fun GraphSettingsScreenSelectableItemClosure2(
    modifier: Modifier,
    label: String,
    imageRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    changed: Int,
    defaults: Int
): @Composable () -> Unit = {
    SelectableItem(modifier, label, imageRes, selected, onClick)
}
