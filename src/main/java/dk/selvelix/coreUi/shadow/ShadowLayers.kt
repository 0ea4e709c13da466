package dk.selvelix.coreUi.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One layer of a round element's stacked shadow: its opacity, blur and downward offset. */
fun Modifier.shadowLayer2(
    alphaLight: Float,
    blurRadiusRatioLight: Dp,
    offsetYRatioLight: Dp,
) = advancedShadowAlpha(alpha = alphaLight, blurRadius = blurRadiusRatioLight, offsetY = offsetYRatioLight)

/** A card's shadow named by its elevation: opacity, corner radius, blur and downward offset. */
fun Modifier.advancedShadowShape(
    advancedElevation: Float,
    cornerRadius: Dp = 0.dp,
    elevationBaseDp: Dp,
    elevationGainDpConstant: Dp,
) = advancedShadowShape(alpha = advancedElevation, radius = cornerRadius, blurRadius = elevationBaseDp, offsetY = elevationGainDpConstant)

/** One layer of a round dot's stacked shadow: blur [x], downward offset [y] and [opacity]. */
fun Modifier.applyShadow(
    x: Dp,
    y: Dp,
    opacity: Float,
) = advancedShadowAlpha(alpha = opacity, blurRadius = x, offsetY = y)
