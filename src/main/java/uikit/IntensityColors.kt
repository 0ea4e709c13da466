package uikit

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.selvelix.coreUi.theme.intensityExtreme
import dk.selvelix.coreUi.theme.intensityHigh
import dk.selvelix.coreUi.theme.intensityNormal
import dk.selvelix.sharedEntities.Intensity

/** The colour of a selected bar of this intensity. */
@Composable
fun Intensity.colorOf(): Color = when (this) {
    Intensity.NORMAL -> MaterialTheme.colors.intensityNormal
    Intensity.HIGH -> MaterialTheme.colors.intensityHigh
    Intensity.EXTREME -> MaterialTheme.colors.intensityExtreme
}

/** The colour of a bar of this intensity that is not selected. */
@Composable
fun Intensity.unselectedColorOf(): Color = colorOf().copy(alpha = 0.4f)
