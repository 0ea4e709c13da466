package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import theme.toolbarBackground

/** Top bar of the graph settings sheet; its elevation follows [appBarState]. */
internal fun GraphSettingsScreenGraphSettingsScreenClosure(
    appBarState: ToolbarAnimationState,
    onClose: () -> Unit
): @Composable () -> Unit = {
    Toolbar(
        title = stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_title),
        actions = GraphSettingsScreenGraphSettingsScreenClosure1x1(onClose),
        backgroundColor = MaterialTheme.colors.toolbarBackground,
        elevation = appBarState.animateElevation().value
    )
}
