/*
 * Builds the content lambda that Scaffold calls for the graph settings sheet, ignoring the padding
 * Scaffold passes in.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import zi.GraphSettingsData

/** Sheet body; shows nothing until settings data is available. */
internal fun GraphSettingsScreenGraphSettingsScreenClosure2(
    selectedOption: GraphSettingsData?,
    listState: LazyListState,
    onItemSelected: (GraphSettingsData) -> Unit
): @Composable (PaddingValues) -> Unit = { _ ->
    if (selectedOption != null) {
        // Inside this check selectedOption is smart-cast to non-null, which GraphSettingsContent
        // requires; while it is null the body stays empty.
        GraphSettingsContent(listState, selectedOption, onItemSelected)
    }
}
