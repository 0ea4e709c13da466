/*
 * Handles a choice made for the consumption period. It casts the selected value to Period and
 * sends UpdateConsumptionConfigPeriod with a copy of the captured consumption config that has the
 * new period. Then it passes all four flags and the updater to hideDialogs.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.settings.composable

import androidx.compose.runtime.MutableState
import dialogs.DialogUpdater
import dk.selvelix.sharedEntities.Period
import displayoptions.DisplayOptionsAction
import displayoptions.DisplayOptionsScreenData
import displayoptions.UpdateConsumptionConfigPeriod
import selection.SelectionChange

internal class DisplayOptionsScreenDisplayOptionsContentClosure1x5(
    private val onPeriodChanged: (DisplayOptionsAction) -> Unit,
    private val settings: DisplayOptionsScreenData,
    private val state: MutableState<Boolean>,
    private val unitState: MutableState<Boolean>,
    private val overviewState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val updater: DialogUpdater?
) : (SelectionChange) -> Unit {
    override fun invoke(period: SelectionChange) {
        // The copy starts from the settings captured at construction, so its other fields keep
        // those values. A value that is not a Period throws before dispatch.
        onPeriodChanged.invoke(
            UpdateConsumptionConfigPeriod(
                config = settings.consumptionConfig.copy(period = period.value as Period)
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
