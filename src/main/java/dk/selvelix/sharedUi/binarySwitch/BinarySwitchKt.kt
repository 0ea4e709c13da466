/*
 * Draws a pill-shaped two-way style switch: a rounded track holds one equal-width segment per
 * string, and the segment at selectedIndex is painted white with stacked inner shadows. Taps
 * report the tapped index through onClick. The switch keeps no selection state of its own, so the
 * caller must pass the new selectedIndex back in for the highlight to move.
 */
package dk.selvelix.sharedUi.binarySwitch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.shadow.innerShadow
import dk.selvelix.coreUi.theme.switchBackground
import dk.selvelix.coreUi.theme.switchDisabledText
import dk.selvelix.coreUi.theme.switchSelectedText
import dk.selvelix.coreUi.theme.switchText
import dk.selvelix.coreUi.theme.switchTrack
import dk.selvelix.coreUi.theme.switchLabel

/**
 * An empty items list gives an empty track. A selectedIndex outside the list's range highlights no
 * segment. isEnabled only changes the colour of unselected labels, and taps call onClick whether
 * it is true or false.
 */
@Composable
fun BinarySwitch(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
    isEnabled: Boolean = false,
) {
    Box(modifier.background(MaterialTheme.colors.switchBackground)) {
        // The track is 34dp tall and the 2dp padding comes last in the chain, so segments get 34 -
        // 2*2 = 30dp. That matches unselected segments' fixed 30dp height and what fillMaxHeight
        // gives the selected one. The shadow radius is half the 34dp height.
        Row(
            modifier = Modifier
                .height(34.dp)
                .background(MaterialTheme.colors.switchTrack, CircleShape)
                .drawWithContent {
                    // Thin outline around the track, drawn below the content
                    drawRoundRect(
                        color = Color(0xFFE8E8E8),
                        cornerRadius = CornerRadius(30.dp.toPx(), 30.dp.toPx()),
                        style = Stroke(width = 0.5.dp.toPx())
                    )
                    // Drawing the outline before drawContent keeps the segments and their white
                    // highlight on top of the stroke.
                    drawContent()
                }
                .advancedShadowShape(
                    radius = 34.dp / 2,
                    offsetY = 1.dp,
                    blurRadius = 2.dp,
                    alpha = 0.03f
                )
                .padding(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Layered shadows give the selected item its raised look
            val selectedModifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .innerShadow(alpha = 0.0365f, blurRadius = 15.dp, offsetX = 0.91.dp, offsetY = 0.66.dp)
                .innerShadow(alpha = 0.0525f, blurRadius = 15.dp, offsetX = 2.19.dp, offsetY = 1.6.dp)
                .innerShadow(alpha = 0.065f, blurRadius = 15.dp, offsetX = 4.13.dp, offsetY = 3.01.dp)
                .innerShadow(alpha = 0.0775f, blurRadius = 15.dp, offsetX = 7.37.dp, offsetY = 5.36.dp)
                .innerShadow(alpha = 0.0935f, blurRadius = 15.dp, offsetX = 13.79.dp, offsetY = 10.03.dp)
                .innerShadow(alpha = 0.11f, blurRadius = 15.dp, offsetX = 33.dp, offsetY = 24.dp)
                .background(Color.White, CircleShape)
            // Both modifiers use weight, which needs the Row scope, so each segment takes an equal
            // share of the width. Three items each get a third.
            val unselectedModifier = Modifier
                .weight(1f)
                .height(30.dp)
            items.forEachIndexed { index, item ->
                Box(
                    (if (selectedIndex == index) selectedModifier else unselectedModifier)
                        .composed {
                            // composed lets remember run per segment, so each Box keeps its own
                            // interaction source across recompositions. indication = null removes
                            // the press ripple.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // The index is captured per segment, so the callback receives that
                                // segment's position rather than the current selection.
                                onClick(index)
                            }
                        }
                ) {
                    Text(
                        item,
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                            .align(Alignment.Center),
                        color = if (selectedIndex == index) {
                            // The selected label takes this colour even when isEnabled is false.
                            MaterialTheme.colors.switchSelectedText
                        } else if (isEnabled) {
                            // Unselected labels switch between the enabled and disabled colours
                            // only through isEnabled, which defaults to false.
                            MaterialTheme.colors.switchText
                        } else {
                            MaterialTheme.colors.switchDisabledText
                        },
                        style = MaterialTheme.typography.switchLabel
                    )
                }
            }
        }
    }
}
