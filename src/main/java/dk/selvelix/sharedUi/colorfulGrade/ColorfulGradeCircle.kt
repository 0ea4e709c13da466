package dk.selvelix.sharedUi.colorfulGrade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.shadow.advancedShadowAlpha
import dk.selvelix.coreUi.theme.gradeExtreme
import dk.selvelix.coreUi.theme.gradeHigh
import dk.selvelix.coreUi.theme.gradeNormal
import dk.selvelix.coreUi.theme.shadowColor
import jalvodex.GradeSizes

/** A dot in the colour of a consumption grade, larger for higher grades unless compact. */
@Composable
fun ColorfulGradeCircle(
    modifier: Modifier = Modifier,
    withShadow: Boolean,
    jalvoDexConfiguration: JalvoDexConfiguration,
    compact: Boolean = false,
) {
    val size = when {
        compact -> GradeSizes.SIZE_SMALL.dp
        jalvoDexConfiguration == JalvoDexConfiguration.NORMAL -> GradeSizes.SIZE_SMALL.dp
        jalvoDexConfiguration == JalvoDexConfiguration.HIGH -> GradeSizes.SIZE_MEDIUM.dp
        else -> GradeSizes.SIZE_LARGE.dp
    }
    val color = when (jalvoDexConfiguration) {
        JalvoDexConfiguration.NORMAL -> MaterialTheme.colors.gradeNormal
        JalvoDexConfiguration.HIGH -> MaterialTheme.colors.gradeHigh
        JalvoDexConfiguration.EXTREME -> MaterialTheme.colors.gradeExtreme
    }
    val shadow = if (withShadow) {
        Modifier.advancedShadowAlpha(MaterialTheme.colors.shadowColor, alpha = 0.2f, blurRadius = 4.dp, offsetY = 2.dp)
    } else {
        Modifier
    }
    Box(
        modifier = modifier
            .size(size)
            .then(shadow)
            .background(color, CircleShape)
    )
}
