package dk.selvelix.sharedUi.floatinglabel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import kotlin.math.sqrt

/** Corner radius of the floating label at its default font size. */
val floatingLabelCornerRadius = 4.dp

private val shadowAlphas = listOf(0.08f, 0.04f)
private val shadowOffsetsY = listOf(1.dp, 3.dp)
private val iconSize = 8.dp

/** The floating label's look: layered shadows, [shape] on the background, clickable when [enabled], stripes over a fading white. */
internal fun Modifier.floatingLabelBackground(shape: Shape, enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    var modifier = this
    shadowAlphas.indices.forEach { i ->
        modifier = modifier.advancedShadowShape(alpha = shadowAlphas[i], radius = 2.dp, blurRadius = 2.dp, offsetY = shadowOffsetsY[i])
    }
    modifier
        .clip(shape)
        .background(MaterialTheme.colors.surface)
        .clickable(enabled = enabled, onClick = onClick)
        .drawWithContent {
            // Faint diagonal stripes on every second step, a white fading downwards, then the content
            val diameter = size.height / 4.5f
            val count = (size.width / diameter).toInt() * 2
            for (i in 0..count step 2) {
                val x = i * diameter * 1.4f
                drawLine(
                    color = Color(0xFF0A77ED).copy(alpha = 0.05f),
                    start = Offset(x, -diameter / sqrt(2f)),
                    end = Offset(x - size.height, diameter / sqrt(2f) + size.height),
                    strokeWidth = diameter,
                )
            }
            drawRect(Brush.verticalGradient(listOf(Color.White, Color.White.copy(alpha = 0f))))
            drawContent()
        }
}

/** The floating label's content: [label] in [textStyle] and, when [showIcon], the arrow scaled by [iconScale]. */
@Composable
internal fun FloatingLabelText(
    modifier: Modifier,
    fontSize: Float,
    label: String,
    textColor: Color,
    textStyle: TextStyle,
    showIcon: Boolean,
    iconScale: Float,
    iconColor: Color,
) {
    CustomButton(modifier = modifier.height(30.dp)) {
        Text(
            text = label,
            modifier = Modifier.padding(top = 1.dp),
            color = textColor,
            fontSize = fontSize.sp,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
        if (showIcon) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_floating_label),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(iconSize * iconScale),
                colorFilter = ColorFilter.tint(iconColor),
            )
        }
    }
}
