/*
 * Lays out the graph settings sheet. GraphSettingsScreen creates one list scroll state and hands
 * it to both the toolbar animation state and the lazy list, then passes them to a Scaffold through
 * the closure builders, so scrolling the list drives the top bar's elevation. SelectableItem
 * stacks an image tile over a text label, each built by a closure that takes the selected flag.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import zi.GraphSettingsData

@Composable
fun GraphSettingsScreen(
    selectedOption: GraphSettingsData?,
    onItemSelected: (GraphSettingsData) -> Unit,
    onClose: () -> Unit
) {
    val listState = rememberLazyListState()
    // Keyed on listState, so a new animation state is made only when the list state object
    // changes, keeping the toolbar tied to the list that actually scrolls.
    val appBarState = remember(listState) { ToolbarAnimationState(listState) }

    Scaffold(
        topBar = GraphSettingsScreenGraphSettingsScreenClosure(appBarState, onClose),
        content = GraphSettingsScreenGraphSettingsScreenClosure2(selectedOption, listState, onItemSelected)
    )
}

@Composable
fun GraphSettingsContent(
    listState: LazyListState,
    selectedOption: GraphSettingsData,
    onItemSelected: (GraphSettingsData) -> Unit
) {
    LazyColumn(state = listState) {
        item {
            SelectableItem(
                modifier = Modifier,
                label = "",
                imageRes = 0,
                selected = false
            ) {
                // A tap reports the option passed in, unchanged, back to the caller.
                onItemSelected(selectedOption)
            }
        }
    }
}

@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes imageRes: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(modifier = modifier) {
        GraphSettingsScreenSelectableItemClosure1x1(imageRes, onClick)(selected)
        GraphSettingsScreenSelectableItemClosure1x2(label)(selected)
    }
}
