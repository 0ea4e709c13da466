package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.coreUi.theme.subtitleStyle
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.Selector
import location.LocationModel

/** The location change sheet: a title, a subtitle and the user's locations as radio items, the chosen one selected. */
@Composable
fun LocationChangeScreen(
    locations: List<LocationModel>,
    selectedId: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    DefaultBottomSheetColumn(
        onClick = onDismiss,
        padding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp),
    ) {
        val baselineSpacing = rememberBaselineSpacing(32.dp)
        Text(
            text = stringResource(R.string.settings_location_change_title),
            modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
            style = MaterialTheme.typography.titleStyle,
        )
        Text(
            text = stringResource(R.string.settings_location_change_subtitle),
            modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitleStyle,
        )
        Spacer(Modifier.height(24.dp))
        Selector(
            modifier = Modifier.padding(bottom = 26.dp),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 4.dp),
            list = locations.map { location ->
                RadioSelectorItem(title = location.address, selected = location.id == selectedId, id = location.id)
            },
            onChange = { item -> onSelect(item.id) },
        )
    }
}
