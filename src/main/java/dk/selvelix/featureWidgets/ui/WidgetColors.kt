package dk.selvelix.featureWidgets.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.selvelix.sharedEntities.Intensity
import java.util.Locale

/** The widgets' colour of a price or consumption intensity. */
@Composable
internal fun intensityColor(intensity: Intensity): Color = when (intensity) {
    Intensity.NORMAL -> Color(0xFF2E9E6B)
    Intensity.HIGH -> Color(0xFFF2A33A)
    Intensity.EXTREME -> Color(0xFFE5484D)
}

/** The widgets' pale background colour of an intensity. */
@Composable
internal fun intensityBackgroundColor(intensity: Intensity): Color = intensityColor(intensity).copy(alpha = 0.2f)

/** The text capitalised (month names). */
internal fun capitalized(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
