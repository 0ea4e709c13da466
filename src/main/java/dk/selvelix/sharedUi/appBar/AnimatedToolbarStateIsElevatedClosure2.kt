package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads list state on each call, so a derivedStateOf around it follows scrolling.
 */
internal class AnimatedToolbarStateIsElevatedClosure2(val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        // Elevated as soon as the list is no longer at its very top
        return listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0
    }
}
