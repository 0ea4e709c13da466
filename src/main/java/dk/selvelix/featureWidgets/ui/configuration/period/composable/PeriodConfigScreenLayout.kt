/*
 * Builds the screen for picking a widget's period: a toolbar with a close action, a settings row
 * showing the current period, and a save button kept at the bottom. Tapping the row sets a
 * remembered flag that is handed to RadioDialog as its open state. Picking an option reports the
 * period through onPeriodSelected at once, then clears the flag after a short delay. The screen
 * holds no selection of its own, since both the subtitle and the checked option come from
 * screenData.period, so the caller must pass back updated state for a pick to show.
 */
package dk.selvelix.featureWidgets.ui.configuration.period.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.dialog.RadioDialog
import dk.selvelix.sharedUi.dialog.RadioDialogItem
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.settings.TextSettingsItem
import dk.selvelix.featureWidgets.ui.configuration.period.toLabel
import dk.selvelix.featureWidgets.ui.configuration.period.PeriodConfigState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PeriodConfigScreen(
    screenData: PeriodConfigState,
    onPeriodSelected: (Period) -> Unit,
    onSaveClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The row's click handler sets this to true and onSelect sets it to false; RadioDialog
    // receives the MutableState itself, not a snapshot of its value.
    val dialogVisible = remember { mutableStateOf(false) }
    // This scope is tied to the composition, so a pending close job is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
    ) {
        Toolbar(
            title = stringResource(R.string.widget_configuration_title),
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = onCloseClicked,
                    icon = Icons.Filled.Close,
                )
            },
            backgroundColor = MaterialTheme.colors.surface,
        )

        Spacer(modifier = Modifier.height(19.dp))

        SettingsGroup(
            title = stringResource(R.string.widget_configuration_period_header),
            modifier = Modifier.padding(horizontal = 17.dp),
            items = listOf {
                TextSettingsItem(
                    title = stringResource(R.string.widget_configuration_period_title),
                    subtitle = stringResource(screenData.period.toLabel()),
                    modifier = Modifier.clickable { dialogVisible.value = true },
                )
            },
        )

        // Takes all leftover height in the Column, which pushes the save button to the bottom
        // edge.
        Spacer(modifier = Modifier.weight(1f))

        // The bottom padding adds 48dp to the navigation bar inset, so a 24dp inset gives 72dp.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 17.dp,
                    end = 17.dp,
                    // Keeps the button clear of the navigation bar
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 48.dp,
                ),
            text = stringResource(R.string.generic_save),
            onClick = onSaveClicked,
        )
    }

    // The dialog sits outside the Column and builds one item per entry in screenData.periods. An
    // item is checked only when it equals screenData.period.
    RadioDialog(
        items = screenData.periods.map { period ->
            RadioDialogItem(
                title = period.toLabel(),
                selectValue = period,
                isChecked = period == screenData.period,
            )
        },
        onSelect = { item ->
            onPeriodSelected(item)
            scope.launch {
                // The selection is already reported, but the dialog stays open another 350 ms. A
                // second pick in that window launches a second job, which also just sets the flag
                // to false.
                delay(350)
                dialogVisible.value = false
            }
        },
        openDialog = dialogVisible,
    )
}
