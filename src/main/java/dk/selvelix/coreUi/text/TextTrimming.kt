package dk.selvelix.coreUi.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A [BaselineSpacing] that keeps the baselines of two texts [baselineDistance] dp apart, trimming the fonts' padding. */
@Composable
fun rememberTextTrimming(baselineDistance: Int): BaselineSpacing = rememberBaselineSpacing(baselineDistance.dp)

/** Marks this text as the upper or lower one of [textTrimming]. */
fun Modifier.trimFontPadding(textTrimming: BaselineSpacing, verticalPosition: VerticalPosition): Modifier =
    verticalBaselineSpacing(textTrimming, verticalPosition)
