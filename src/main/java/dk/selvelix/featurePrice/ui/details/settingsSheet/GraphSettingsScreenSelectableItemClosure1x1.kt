/*
 * Builds a composable that draws an image tile with a border and rounded 7 dp corners, clipped to
 * the same shape, and calls onClick when tapped. The click lambda is remembered per onClick, so
 * the modifier gets the same lambda across recompositions while onClick is unchanged.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.selectedAccent
import theme.unselectedBorder

/** Clickable image tile; a selected tile gets a thicker border in the accent color. */
internal fun GraphSettingsScreenSelectableItemClosure1x1(
    imageRes: Int,
    onClick: () -> Unit
): @Composable (Boolean) -> Unit = { isSelected ->
    val borderColor = if (isSelected) {
        // The selected border uses the theme accent, the same colour the label closure uses, so
        // tile and label highlight together.
        MaterialTheme.colors.selectedAccent
    } else {
        MaterialTheme.colors.unselectedBorder
    }
    Box(
        modifier = Modifier
            .border(if (isSelected) 2.dp else 1.dp, borderColor, RoundedCornerShape(7.dp))
            .clip(RoundedCornerShape(7.dp))
            .clickable(onClick = remember(onClick) { { onClick() } })
    ) {
        // The image fills the clipped box and is cropped to it, so anything past the rounded
        // corners is cut off; it has no content description.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
