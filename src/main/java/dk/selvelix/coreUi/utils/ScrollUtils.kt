package dk.selvelix.coreUi.utils

import androidx.compose.foundation.lazy.LazyListState

/** Whether [listState] is scrolled as far towards the end as it goes. */
fun isScrolledToEnd(listState: LazyListState): Boolean = !listState.canScrollForward
