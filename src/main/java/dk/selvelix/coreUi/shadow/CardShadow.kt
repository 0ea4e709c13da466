package dk.selvelix.coreUi.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A card's soft shadow: [alpha] black, rounded by [cornerRadius], blurred by [blurRadius] and moved down by [offsetY]. */
fun Modifier.cardShadow(alpha: Float, cornerRadius: Dp, blurRadius: Dp, offsetY: Dp): Modifier =
    advancedShadowShape(alpha = alpha, radius = cornerRadius, blurRadius = blurRadius, offsetY = offsetY)

/** One layer of a round dot's shadow in [color] at [alpha], blurred by [blurRadius] and moved by [offsetY] and [offsetX]. */
fun Modifier.applyShadow(color: Color, alpha: Float, blurRadius: Dp, offsetY: Dp, offsetX: Dp): Modifier =
    advancedShadowShape(color = color, alpha = alpha, radius = 50.dp, blurRadius = blurRadius, offsetY = offsetY, offsetX = offsetX)
