package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composable

/** A row of a [VerticalLinearGraph]: its texts and the fractions its one or two bars fill. */
class LinearGraphEntry(
    val topText: @Composable () -> Unit,
    val endText: @Composable () -> Unit,
    val value: Float,
    val showSecondValue: Boolean,
    val secondValue: Float,
    val secondEndText: @Composable () -> Unit,
)
