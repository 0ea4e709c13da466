/*
 * Shows a toolbar with a back button above a card holding a list of strings that can be reordered
 * by long press and drag. Each move the drag reports, from one index to another, is passed up as
 * IntPair(from, to) through handleUserActions. The back button passes EmptyLayout.INSTANCE through
 * the same handler, so the caller tells the two apart by type. The screen keeps no order of its
 * own and shows whatever list it is given.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import app.layout2.EmptyLayout
import app.layout2.IntPair
import app.layout2.LayoutBase as OrderUserAction
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.coloredShadow
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon as NavigationBackButton
import dk.selvelix.sharedUi.appBar.Toolbar as NavigationTopBar
import dk.selvelix.sharedUi.settings.IconSettingsItem

@Composable
internal fun OverviewOrderScreen(list: List<String>, handleUserActions: (OrderUserAction) -> Unit) {
    // Right after onMove, the drag state takes the target index as the dragged one, so the order
    // on screen stays in step only if the caller reorders list to match each move it receives.
    Scaffold(
        topBar = {
            OverviewOrderToolbar(handleUserActions = handleUserActions)
        },
        content = { _ ->
            DragDropList(
                onMove= { from, to ->
                    handleUserActions(IntPair(from, to))
                },
                items = list
            )
        },
    )
}

@Composable
private fun OverviewOrderToolbar(handleUserActions: (OrderUserAction) -> Unit) {
    NavigationTopBar(
        title = stringResource(R.string.settings_view_configuration_overview_layout_order_title),
        navigationIcon = {
            NavigationBackButton(onClick = { handleUserActions(EmptyLayout.INSTANCE) })
        },
        backgroundColor = MaterialTheme.colors.primarySurface,
        elevation = 0.dp
    )
}

@Composable
private fun DragDropList(
    items: List<String>,
    onMove: (Int, Int) -> Unit
) {
    // The drag state is remembered against this list state, so both survive recomposition
    // together. Creating it also starts the loop that scrolls the list when a drag runs past the
    // list's ends.
    val listState = rememberLazyListState()
    val dragDropState = rememberDragDropState(listState, onMove)

    Card(
        modifier = Modifier
            .padding(17.dp)
            .coloredShadow(Color.Black, 0.08f, 8.dp, 3.dp, 1.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        // dragContainer sits on the whole column, so the long press is read in the column's
        // coordinates and matched against the visible items. If the press lands outside every
        // visible item, no drag starts.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(0.dp),
            modifier = Modifier.background(color = Color.Unspecified).dragContainer(dragDropState)
        ) {
            // Each string is its own key, so entries must be distinct. The keys also let a moved
            // card keep its state and animate into its new slot.
            dragDropItems(
                items = items,
                dragDropState = dragDropState,
                dragItemContent = { item, _ ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                    ) {
                        // The dragged card is drawn the same as the rest. It stands out only
                        // because DraggableItem lifts it above its neighbours and moves it with
                        // the finger.
                        ViewTypeScreen(
                            viewType = item
                        )
                    }
                },
                content = { item, _ ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                    ) {
                        ViewTypeScreen(
                            viewType = item
                        )
                    }
                }
            )
        }
    }
}

/** One card of the order: its name, with the handle that shows it can be dragged. */
@Composable
private fun ViewTypeScreen(viewType: String) {
    IconSettingsItem(title = viewType, iconRes = R.drawable.drag)
}
