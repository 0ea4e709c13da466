/*
 * Draws the widget configuration screen: a toolbar with a close icon, one settings group holding a
 * single tax toggle, and a save button held at the bottom edge. The screen keeps no state of its
 * own. The toggle shows whatever includeTax the caller passes in, and each tap, close and save is
 * handed straight back through the callbacks.
 */
package dk.selvelix.featureWidgets.ui.configuration.includeTax.composable

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.settings.ToggleSettingsItem

/**
 * The toggle only moves if the caller stores the value from onIncludeTaxChanged and recomposes
 * this screen with it; otherwise it keeps showing the old includeTax.
 */
@Composable
fun IncludeTaxConfigScreen(
    includeTax: Boolean,
    onIncludeTaxChanged: (Boolean) -> Unit,
    onCloseClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)
    ) {
        Toolbar(
            title = stringResource(id = R.string.widget_configuration_title),
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = onCloseClicked,
                    icon = Icons.Default.Close
                )
            },
            backgroundColor = MaterialTheme.colors.surface,
            elevation = 0.dp
        )

        Spacer(modifier = Modifier.height(19.dp))

        // The list holds a single composable lambda, so the group shows one row, the tax toggle,
        // under the tax header title.
        SettingsGroup(
            items = listOf<@Composable () -> Unit> {
                ToggleSettingsItem(
                    title = stringResource(id = R.string.widget_configuration_enable_tax_title),
                    checked = includeTax,
                    onCheckedChange = onIncludeTaxChanged
                )
            },
            modifier = Modifier.padding(horizontal = 17.dp),
            title = stringResource(id = R.string.widget_configuration_enable_tax_header)
        )

        // Pushes the save button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The bottom padding adds 48dp to the height of the system navigation bar. With a 24dp
        // bar, the button sits 72dp above the screen's bottom edge and is not covered by the bar.
        PrimaryButton(
            text = stringResource(id = R.string.generic_save),
            onClick = onSaveClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 17.dp,
                    end = 17.dp,
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 48.dp
                )
        )
    }

}
