/*
 * Handles a choice made for the overview unit. It casts the selected value to MeasurementUnit and
 * sends an UpdateOverviewConfigUnit action built from a copy of the captured overview config. Then
 * it passes all four flags and the updater to hideDialogs.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.settings.composable

import androidx.compose.runtime.MutableState
import dialogs.DialogUpdater
import dk.selvelix.sharedEntities.MeasurementUnit
import displayoptions.DisplayOptionsAction
import displayoptions.DisplayOptionsScreenData
import displayoptions.UpdateOverviewConfigUnit
import selection.SelectionChange

internal class DisplayOptionsScreenDisplayOptionsContentClosure1x3(
    private val onUnitChanged: (DisplayOptionsAction) -> Unit,
    private val settings: DisplayOptionsScreenData,
    private val state: MutableState<Boolean>,
    private val unitState: MutableState<Boolean>,
    private val overviewState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val updater: DialogUpdater?
) : (SelectionChange) -> Unit {
    override fun invoke(unit: SelectionChange) {
        // copy keeps every other field as it was in the settings captured when this handler was
        // created. A value of another type throws at the cast, before any action is sent.
        onUnitChanged.invoke(
            UpdateOverviewConfigUnit(
                config = settings.overviewConfig.copy(unit = unit.value as MeasurementUnit)
            )
        )
        hideDialogs(
            periodState = state,
            unitState = unitState,
            overviewState = overviewState,
            selectionState = selectionState,
            updater = updater
        )
    }
}
