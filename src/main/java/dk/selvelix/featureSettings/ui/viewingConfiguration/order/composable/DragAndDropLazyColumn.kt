package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch

/**
 * The state is rebuilt only when lazyListState changes, so it keeps the onMove passed on first
 * composition and later lambdas are not picked up.
 */
@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onMove: (Int, Int) -> Unit
): DragDropState {
    val scope = rememberCoroutineScope()
    val state = remember(lazyListState) {
        DragDropState(lazyListState, scope, onMove)
    }
    // Scroll requests are collected only while this composable is shown; leaving composition
    // cancels the loop.
    LaunchedEffect(state) {
        state.collectScrollRequests(lazyListState)
    }
    return state
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    val dragging = index == dragDropState.draggedIndex.value
    // The dragged item and the one just released are drawn above their neighbours
    val draggingModifier = if (dragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.calculateTargetOffset() }
    } else if (index == dragDropState.lastDraggedIndex.value) {
        Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.animatedDragOffset.value }
    } else {
        // Only resting items animate their moves. This needs the stable keys that dragDropItems
        // sets.
        Modifier.animateItemPlacement()
    }
    Column(modifier = modifier.then(draggingModifier)) {
        content(dragging)
    }
}

/** The list takes a long press and a drag to move the item under it. */
fun Modifier.dragContainer(dragDropState: DragDropState): Modifier =
    pointerInput(dragDropState) {
        // The drag starts only after a long press, so a plain swipe still scrolls the list.
        detectDragGesturesAfterLongPress(
            onDrag = { change, offset ->
                change.consume()
                dragDropState.onDrag(offset)
            },
            onDragStart = { offset -> dragDropState.onDragStart(offset) },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() },
        )
    }

/** The visible item under [offset] starts to be dragged. */
fun DragDropState.onDragStart(offset: Offset) {
    // Offsets are in viewport coordinates and both ends count, so a touch on the line between two
    // items picks the upper one. A touch outside every item starts no drag.
    lazyListState.layoutInfo.visibleItemsInfo
        .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
        ?.also {
            draggedIndex.value = it.index
            scrollOffset.value = it.offset
        }
}

/** The dragged item follows the drag and takes the place of the item it reaches; past the list's ends the list scrolls. */
fun DragDropState.onDrag(offset: Offset) {
    dragOffset.value = getDragOffset() + offset.y
    val draggedItem = findDraggedItem() ?: return
    val startOffset = draggedItem.offset + calculateTargetOffset()
    val endOffset = startOffset + draggedItem.size
    // The swap point is the dragged item's middle. For an item at offset 128, size 64, moved 30
    // down: start 158, end 222, middle 190.
    val middleOffset = startOffset + (endOffset - startOffset) / 2f
    val targetItem = lazyListState.layoutInfo.visibleItemsInfo.find { item ->
        middleOffset.toInt() in item.offset..(item.offset + item.size) && draggedItem.index != item.index
    }
    if (targetItem != null) {
        // Moving the first visible item would scroll the list: it keeps its position
        if (draggedItem.index == lazyListState.firstVisibleItemIndex || targetItem.index == lazyListState.firstVisibleItemIndex) {
            scope.launch { lazyListState.scrollToItem(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset) }
        }
        // The dragged index follows the move, so the next drag step measures from the new slot.
        onMove.invoke(draggedItem.index, targetItem.index)
        draggedIndex.value = targetItem.index
    } else {
        // Only the part beyond the viewport edge is scrolled. An item ending at 830 in a viewport
        // ending at 800 scrolls by 30; moving up gives a negative amount.
        val overscroll = when {
            calculateTargetOffset() > 0 -> (endOffset - lazyListState.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
            calculateTargetOffset() < 0 -> (startOffset - lazyListState.layoutInfo.viewportStartOffset).coerceAtMost(0f)
            else -> 0f
        }
        // trySend does not suspend the gesture handler, and a request the channel cannot take is
        // dropped.
        if (overscroll != 0f) dragChannel.trySend(overscroll)
    }
}

/** Scrolls the list as the drag asks, for as long as the list is shown. */
suspend fun DragDropState.collectScrollRequests(lazyListState: LazyListState) {
    for (diff in dragChannel) lazyListState.scrollBy(diff)
}

/** The [items] of a list that [dragDropState] reorders: [dragItemContent] draws the one being dragged, [content] the others. */
fun <T : Any> LazyListScope.dragDropItems(
    items: List<T>,
    dragDropState: DragDropState,
    dragItemContent: @Composable (T, Int) -> Unit,
    content: @Composable (T, Int) -> Unit,
) {
    // Each item is its own key, so the list must hold no duplicate entries.
    itemsIndexed(items, key = { _, item -> item }) { index, item ->
        DraggableItem(dragDropState, index) { isDragging ->
            if (isDragging) dragItemContent(item, index) else content(item, index)
        }
    }
}
