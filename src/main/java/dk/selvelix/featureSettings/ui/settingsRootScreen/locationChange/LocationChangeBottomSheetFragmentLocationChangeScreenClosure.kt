/*
 * Draws the picker content: a baseline-spaced title and subtitle, a 24 dp gap, then a Selector of
 * radio items built from the locations. The Selector tracks taps itself. This code only sets the
 * starting choice by matching ids, and each time the Selector reports its item list it passes the
 * id of the first selected radio item to onSelect.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedUi.selector.Selector
import model.LocationModel
import selector.SelectorItem
import typography.subtitleStyle
import typography.titleStyle

/**
 * Bottom sheet column content of [LocationChangeScreen]: title, subtitle and
 * a radio list of the locations.
 *
 * The location whose id equals [selectedId] starts selected. When the list
 * reports its items, the id of the selected radio item is passed to [onSelect].
 */
@Suppress("unused", "ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal class LocationChangeBottomSheetFragmentLocationChangeScreenClosure(
    private val selectedId: String,
    private val locations: List<LocationModel>,
    private val onSelect: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // One spacing built from 32 serves both texts: it is applied at the TOP position on the
        // title and at the BOTTOM position on the subtitle.
        val baselineSpacing = rememberBaselineSpacing(32)
        Text(
            text = stringResource(
                id = R.string.settings_location_change_title,
            ),

            modifier = Modifier.verticalBaselineSpacing(
                spacing = baselineSpacing,
                position = VerticalPosition.TOP,
            ),

            style = MaterialTheme.typography.titleStyle,
        )
        Text(
            text = stringResource(
                id = R.string.settings_location_change_subtitle,
            ),

            modifier = Modifier.verticalBaselineSpacing(
                spacing = baselineSpacing,
                position = VerticalPosition.BOTTOM,
            ),

            textAlign = TextAlign.Start, style = MaterialTheme.typography.subtitleStyle,
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
        // remember has no key, so this state keeps the list from the first composition; a new
        // locations argument on a later call is not shown here.
        val liveLocations = remember {
            mutableStateOf(
                value = locations,
            )
        }
        // Rebuilt on each composition. With locations home and work and selectedId work, the
        // second radio item starts selected and the first does not; if no id matches, no item
        // starts selected.
        Selector(
            modifier = Modifier.padding(
                bottom = 26.dp,
            ),

            items = liveLocations.value.map { location ->
                SelectorItem.Radio(
                    label = location.name,
                    isSelected = location.id == selectedId,
                    id = location.id,
                )
            },

            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = 4.dp,
            ),

            onSelect = remember(
                onSelect,
            ) {
                { items: List<SelectorItem> ->
                    val selectedItem = items.firstOrNull { item -> (item as SelectorItem.Radio).isSelected }
                    // The lambda is remembered per onSelect. Every item is cast to Radio, which
                    // holds for the list built above. With no selected item nothing is passed, and
                    // if several were selected, only the first in list order counts.
                    selectedItem?.id?.let { id -> onSelect(id) }
                }
            },
        )
    }
}
