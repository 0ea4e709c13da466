/*
 * Renders the display options settings screen: a toolbar with a back action above a scrolling
 * list, plus four radio dialogs that pick the period and the measurement unit for the overview and
 * consumption configurations. Each dialog is shown while its own boolean state is true. A choice
 * is sent to the caller's action handler as an update carrying a complete ScreenConfiguration, and
 * hideDialogs then clears all four flags after a short delay. Checked marks are rebuilt from the
 * data passed in on every recomposition, so the screen keeps no separate copy of the settings.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.settings.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.dialog.RadioDialog
import app.settings.ScreenConfiguration
import displayoptions.DisplayOptionsAction
import displayoptions.DisplayOptionsScreenData
import displayoptions.GoBack
import displayoptions.UpdateConsumptionConfigPeriod
import displayoptions.UpdateConsumptionConfigUnit
import displayoptions.UpdateOverviewConfigPeriod
import displayoptions.UpdateOverviewConfigUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dk.selvelix.featureWidgets.ui.configuration.period.toLabel as periodToStringValue
import dk.selvelix.sharedUi.dialog.RadioDialogItem

@Composable
fun DisplayOptionsContent(
    lazyListState: LazyListState,
    handelUserActions: (DisplayOptionsAction) -> Unit,
    data: DisplayOptionsScreenData
) {
    // Four independent visibility flags, one per dialog, kept across recompositions by remember;
    // all of them start closed.
    val periodPopup = remember { mutableStateOf(false) }
    val unitPopup = remember { mutableStateOf(false) }
    val consumptionUnitPopup = remember { mutableStateOf(false) }
    val consumptionPeriodPopup = remember { mutableStateOf(false) }

    Box(modifier = Modifier) {
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(
                top = 17.dp,
                start = 17.dp,
                end = 17.dp,
                bottom = 36.dp
            ),
        ) {
            // The list body comes from DisplayOptionsScreenDisplayOptionsContentClosure1x1, which
            // is given the data, the handler and popup flags, and is invoked with this
            // LazyListScope as its argument.
            DisplayOptionsScreenDisplayOptionsContentClosure1x1(
                data,
                consumptionPeriodPopup,
                consumptionUnitPopup,
                handelUserActions,
                unitPopup
            )(this)
        }
        // One scope serves all four dialogs; because it is tied to this composable, a pending
        // hideDialogs job is cancelled if the content leaves composition before its delay ends.
        val coroutineScope = rememberCoroutineScope()

        // Only MONTH and QUARTER are offered as periods, and every other Period value is dropped.
        // isChecked marks the entry equal to the current overview period, so the mark follows the
        // latest data.
        val items = Period.values().filter { it == Period.MONTH || it == Period.QUARTER }.map {
            RadioDialogItem(
                title = it.periodToStringValue(),
                selectValue = it,
                isChecked = it == data.overviewConfig.period,
            )
        }

        // A period choice keeps the current overview unit. For example, with overview (MONTH,
        // KWH), picking QUARTER sends UpdateOverviewConfigPeriod with ScreenConfiguration(QUARTER,
        // KWH).
        RadioDialog(
            items = items, onSelect = {
                handelUserActions(
                    UpdateOverviewConfigPeriod(
                        ScreenConfiguration(it, data.overviewConfig.unit)
                    )
                )
                hideDialogs(
                    consumptionPeriodPopup,
                    consumptionUnitPopup,
                    periodPopup,
                    unitPopup,
                    coroutineScope
                )
            }, openDialog = periodPopup
        )

        // Every MeasurementUnit value is offered, and each is labelled through getUnitLabel.
        val unitItems = MeasurementUnit.values().map {
            RadioDialogItem(
                title = it.getUnitLabel(),
                selectValue = it,
                isChecked = it == data.overviewConfig.unit,
            )
        }

        // Rebuilds the overview configuration from its current period and the chosen unit.
        RadioDialog(
            items = unitItems, onSelect = {
                handelUserActions(
                    UpdateOverviewConfigUnit(
                        ScreenConfiguration(data.overviewConfig.period, it),
                    )
                )
                hideDialogs(
                    consumptionPeriodPopup,
                    consumptionUnitPopup,
                    periodPopup,
                    unitPopup,
                    coroutineScope
                )
            }, openDialog = unitPopup
        )

        // Same unit list as above, but checked against the consumption configuration instead of
        // the overview one.
        val consumptionItems = MeasurementUnit.values().map {
            RadioDialogItem(
                title = it.getUnitLabel(),
                selectValue = it,
                isChecked = it == data.consumptionConfig.unit,
            )
        }

        // A consumption unit choice keeps the current consumption period, so only the unit
        // changes.
        RadioDialog(
            items = consumptionItems, onSelect = {
                handelUserActions(
                    UpdateConsumptionConfigUnit(
                        ScreenConfiguration(data.consumptionConfig.period, it),
                    )
                )
                hideDialogs(
                    consumptionPeriodPopup,
                    consumptionUnitPopup,
                    periodPopup,
                    unitPopup,
                    coroutineScope
                )
            }, openDialog = consumptionUnitPopup
        )

        // Uses the same MONTH and QUARTER filter as the overview period list.
        val consumptionPeriodItems =
            Period.values().filter { it == Period.MONTH || it == Period.QUARTER }.map {
                RadioDialogItem(
                    title = it.periodToStringValue(),
                    selectValue = it,
                    isChecked = it == data.consumptionConfig.period,
                )
            }

        // Keeps the consumption unit and replaces only the period.
        RadioDialog(
            items = consumptionPeriodItems, onSelect = {
                handelUserActions(
                    UpdateConsumptionConfigPeriod(
                        ScreenConfiguration(it, data.consumptionConfig.unit),
                    )
                )
                hideDialogs(
                    consumptionPeriodPopup,
                    consumptionUnitPopup,
                    periodPopup,
                    unitPopup,
                    coroutineScope
                )
            }, openDialog = consumptionPeriodPopup
        )
    }
}

/**
 * Stacks the toolbar above the content in one Column on the theme background. The toolbar's back
 * icon sends GoBack.INSTANCE through the same handler the dialogs use.
 */
@Composable
fun DisplayOptionsScreen(
    data: DisplayOptionsScreenData,
    handelUserActions: (DisplayOptionsAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
    ) {
        // Created here so the list's scroll position survives recompositions of this screen; it is
        // then handed down to the LazyColumn.
        val lazyListState = rememberLazyListState()
        Toolbar(
            title = stringResource(R.string.settings_view_configuration_navigation_title),
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = {
                        handelUserActions(GoBack.INSTANCE)
                    }
                )
            },
            backgroundColor = MaterialTheme.colors.background,
            elevation = 0.dp,
        )
        DisplayOptionsContent(
            lazyListState = lazyListState,
            handelUserActions = handelUserActions,
            data = data
        )
    }
}

/**
 * Closes every dialog rather than only the one that fired, so callers need not know which one was
 * open. The writes run in a coroutine after a 350 ms delay, so the selected radio item stays
 * visible for that time before the dialog goes away. Setting a flag that is already false changes
 * nothing.
 */
fun hideDialogs(
    consumptionPeriodPopup: MutableState<Boolean>,
    consumptionUnitPopup: MutableState<Boolean>,
    periodPopup: MutableState<Boolean>,
    unitPopup: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
) {
    val popups = listOf(
        consumptionPeriodPopup,
        consumptionUnitPopup,
        periodPopup,
        unitPopup
    )
    coroutineScope.launch {
        delay(350L)
        popups.forEach {
            it.value = false
        }
    }
}

/**
 * Maps each unit to a string resource id, for example KWH to R.string.generic_kwh. The when has no
 * else branch, so any new MeasurementUnit value needs its own branch here before this compiles.
 */
@StringRes
fun MeasurementUnit.getUnitLabel(): Int {
    return when (this) {
        MeasurementUnit.PRICE -> R.string.generic_price
        MeasurementUnit.KWH -> R.string.generic_kwh
    }
}
