package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.runtime.Composable
import zi.GraphSettingsData

/** Recomposes [GraphSettingsScreen] with the same arguments; [changed] holds the caller's change flags. */
internal fun GraphSettingsScreenGraphSettingsScreenClosure3(
    selectedOption: GraphSettingsData?,
    onItemSelected: (GraphSettingsData) -> Unit,
    onClose: () -> Unit,
    changed: Int
): @Composable () -> Unit = {
    GraphSettingsScreen(selectedOption, onItemSelected, onClose)
}
