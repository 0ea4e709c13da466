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
import components.Card
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.coloredShadow
import dk.selvelix.sharedUi.appBar.NavigationBackButton
import dk.selvelix.sharedUi.appBar.NavigationTopBar

@Composable
internal fun OverviewOrderScreen(list: List<CardType>, handleUserActions: (OrderUserAction) -> Unit) {
    Scaffold(
        topBar = {
            OverviewOrderToolbar(handleUserActions = handleUserActions)
        },
        content = { _ ->
            DragDropList(
                onMove= { from, to ->
                    handleUserActions(OrderUserAction.Move(from, to))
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
            NavigationBackButton(onClick = { handleUserActions(OrderUserAction.GoBack) })
        },
        backgroundColor = MaterialTheme.colors.primarySurface,
        elevation = 0
    )
}

@Composable
private fun DragDropList(
    items: List<CardType>,
    onMove: (Int, Int) -> Unit
) {
    val listState = rememberLazyListState()
    val dragDropState = rememberDragDropState(listState, onMove)

    Card(
        modifier = Modifier
            .padding(17.dp)
            .coloredShadow(Color.Black, 0.08f, 8.dp, 3.dp, 1.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(0.dp),
            modifier = Modifier.background(color = Color.Unspecified)
        ) {
            dragDropItems(
                items = items,
                dragDropState = dragDropState,
                dragItemContent = { item, _ ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                    ) {
                        ViewTypeScreen(
                            viewType = item.desc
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
                            viewType = item.desc
                        )
                    }
                }
            )
        }
    }
}
