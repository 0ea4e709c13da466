/*
 * Draws a rounded, clickable label whose corner radius scales with the ratio of the requested font
 * size to the theme's label font size. Clicks go through rememberThrottledClick before reaching
 * the background modifier. The padded modifier and the scale factor are then passed to
 * FloatingLabelText inside a MaterialTheme. A separate centered row container is also provided.
 */
package dk.selvelix.sharedUi.floatinglabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.floatinglabel.floatingLabelCornerRadius
import dk.selvelix.R
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.coreUi.theme.colorPrimary
import dk.selvelix.coreUi.theme.labelStyle

/**
 * Composable that draws a labeled clickable button.
 *
 * @param modifier Modifiers for the root Composable
 * @param label Text of the label
 */
@Composable
fun FloatingLabel(
    modifier: Modifier = Modifier,
    label: String = stringResource(id = R.string.generic_beta).uppercase(),
    enabled: Boolean = true,
    fontSize: Float = MaterialTheme.typography.labelStyle.fontSize.value,
    textColor: Color = MaterialTheme.typography.labelStyle.color,
    iconColor: Color = MaterialTheme.colors.colorPrimary,
    onClick: () -> Unit,
    horizontalPadding: Float = if (enabled) 10f else 19f,
    endPadding: Float = if (enabled) 8f else 21f,
) {

    // Ratio of the requested font size to the default label font size
    val scaleFactor = ((fontSize / MaterialTheme.typography.labelStyle.fontSize.value))
    val textStyle = MaterialTheme.typography.labelStyle

    // The background modifier receives this wrapped click, not onClick itself.
    val throttledOnClickAction = rememberThrottledClick(onClick)

    // With fontSize 24 and a theme label size of 12, scaleFactor is 2, so the corners use twice
    // floatingLabelCornerRadius.
    val textBoxShape = RoundedCornerShape(floatingLabelCornerRadius * scaleFactor)

    // Padding comes after the background and click modifier, so whatever floatingLabelBackground
    // draws also covers the padded area. By default, padding is 10/8 dp when enabled and 19/21 dp
    // when disabled.
    val labelModifier = modifier
        .floatingLabelBackground(textBoxShape, enabled, throttledOnClickAction)
        .padding(
            top = 0.dp,
            bottom = 0.dp,
            end = endPadding.dp,
            start = horizontalPadding.dp,
        )

    MaterialTheme {
        FloatingLabelText(
            labelModifier,
            fontSize,
            label,
            textColor,
            textStyle,
            enabled,
            scaleFactor,
            iconColor
        )
    }
}

/**
 * Centers content on both axes; any click handling must come through modifier.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        content = content
    )
}
