package dk.selvelix.sharedUi.mixedViews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The padding of a bottom sheet's content. */
val BottomSheetContentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 24.dp)
