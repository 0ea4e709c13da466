package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.ui.unit.dp

/** The ring width of a [CircularGraph]. */
val circularGraphStrokeWidth = 12.dp

/** The size at which a [SimpleCircularGraph] has [simpleGraphReferenceStrokeWidth]; its ring scales with its size. */
val simpleGraphReferenceSize = 100.dp

/** The ring width of a [SimpleCircularGraph] of [simpleGraphReferenceSize]. */
val simpleGraphReferenceStrokeWidth = 10.dp
