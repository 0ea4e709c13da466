/*
 * Shows a picker for the user's locations: each LocationModel becomes a RadioSelectorItem titled
 * with its address and marked selected when its id equals selectedId. A tap travels from Selector
 * to MultipleLocationsContent, which rebuilds the list with the tapped id selected, then to
 * MultipleLocationsScreen, which reports the first selected id through onChange. Neither
 * composable keeps any state, so the tap only shows once the caller passes the new id back as
 * selectedId.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable.SimpleRedLogoScaffold
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.sharedUi.state.GenericLoadingState
import location.LocationModel
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.titleStyle

@Composable
fun MultipleLocationsScreen(
    locations: List<LocationModel>,
    selectedId: String?,
    showLoading: Boolean,
    onChange: (String) -> Unit
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        SimpleRedLogoScaffold {
            MultipleLocationsContent(
                locations = locations.map {
                    RadioSelectorItem(
                        title = it.address,
                        selected = it.id == selectedId,
                        id = it.id
                    )
                },
                onChange = { items ->
                    val selected = items.filterIsInstance<RadioSelectorItem>().firstOrNull { it.selected }
                    if (selected != null) {
                        onChange(selected.id)
                    }
                }
            )

            // The loading state is emitted after the content in the same scaffold, so the list
            // stays in place while loading.
            if (showLoading) {
                GenericLoadingState()
            }
        }
    }
}

@Composable
fun MultipleLocationsContent(
    locations: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_adresser),
            contentDescription = null,
            modifier = Modifier
        )
        Text(
            text = stringResource(id = R.string.onboarding_select_location_two_locations_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(start = 44.dp, end = 44.dp, bottom = 20.dp)),
            style = MaterialTheme.typography.titleStyle
        )
        Text(
            text = stringResource(id = R.string.onboarding_select_location_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(start = 44.dp, end = 44.dp, bottom = 24.dp)),
            style = MaterialTheme.typography.bodyStyle
        )
        // Selector is given the items built by the screen, so it shows whatever selection the
        // caller last passed in.
        Selector(
            list = locations,
            onChange = {
                onChange(locations.map { item -> item.copy(selected = item.id == it.id) })
            }
        )
    }
}
