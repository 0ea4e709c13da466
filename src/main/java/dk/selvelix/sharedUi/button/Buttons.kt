package dk.selvelix.sharedUi.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.coreUi.shadow.advancedShadowAlpha
import dk.selvelix.coreUi.theme.accentColor
import dk.selvelix.coreUi.theme.borderColor
import dk.selvelix.coreUi.theme.buttonContentColor
import dk.selvelix.coreUi.theme.buttonTextStyle
import dk.selvelix.coreUi.theme.contrastColor
import dk.selvelix.coreUi.theme.disabledColor
import dk.selvelix.coreUi.theme.disabledTextColor
import dk.selvelix.coreUi.theme.secondaryContentColor
import dk.selvelix.coreUi.theme.shadowColor
import dk.selvelix.coreUi.theme.tertiaryContentColor
import dk.selvelix.coreUi.theme.tertiaryTextColor
import dk.selvelix.coreUtils.rememberThrottledClick

private const val PRESSED_SCALE = 0.9479167f

/** The layers of a button's shadow: alpha, blur and vertical offset; all but the first fade out while pressed. */
private val shadowAlphas = listOf(0.13f, 0.0935f, 0.0775f, 0.065f, 0.0525f, 0.0365f)
private val shadowBlurs = listOf(3.51.dp, 8.45.dp, 15.9.dp, 28.37.dp, 53.06.dp, 127.dp)
private val shadowOffsets = listOf(2.1.dp, 5.05.dp, 9.52.dp, 16.98.dp, 31.75.dp, 76.dp)

/** The app's main call to action: white text on the accent colour, a spinner instead of the text while [isLoading]. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val colors = MaterialTheme.colors
    BaseButton(
        text, onClick, modifier, enabled, isLoading,
        ButtonDefaults.buttonColors(colors.accentColor, colors.contrastColor, colors.accentColor, colors.contrastColor)
    )
}

/** [PrimaryButton] under the name some screens call it by. */
@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    PrimaryButton(text, onClick, modifier, enabled, isLoading)
}

/** The second choice beside a [PrimaryButton]: the secondary content colour on a white button. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = MaterialTheme.colors
    BaseButton(
        text, onClick, modifier, enabled, false,
        ButtonDefaults.buttonColors(
            colors.contrastColor, colors.secondaryContentColor, colors.contrastColor, colors.secondaryContentColor
        )
    )
}

/** An outlined, transparent button that shrinks a little while pressed. */
@Composable
fun tertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) PRESSED_SCALE else 1f, label = "")
    val colors = MaterialTheme.colors
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp).scale(scale),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = CircleShape,
        border = BorderStroke(1.dp, if (enabled) colors.borderColor else colors.disabledColor),
        colors = ButtonDefaults.outlinedButtonColors(
            Color.Transparent, colors.tertiaryContentColor, colors.tertiaryContentColor
        ),
        contentPadding = PaddingValues(horizontal = 32.dp, vertical = 15.dp),
    ) {
        Text(
            text,
            Modifier.alpha(if (enabled) 1f else 0.4f),
            color = LocalContentColor.current,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colors.tertiaryTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            ),
        )
    }
}

/** A small flat button whose background follows the pressed state; clicks are throttled. */
@Composable
fun SmallButton(
    modifier: Modifier,
    text: String,
    idleColor: Color,
    pressedColor: Color,
    textColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val backgroundColor by animateColorAsState(if (pressed) pressedColor else idleColor, label = "")
    Button(
        onClick = rememberThrottledClick(onClick),
        modifier = modifier.heightIn(min = 32.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = MaterialTheme.colors.disabledColor,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 7.dp),
    ) {
        Text(
            text,
            color = if (enabled) textColor else MaterialTheme.colors.disabledTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.buttonTextStyle,
        )
    }
}

/** The round, shadowed button that [PrimaryButton] and [SecondaryButton] are made of; it shrinks a little while pressed. */
@Composable
private fun BaseButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    colors: ButtonColors,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) PRESSED_SCALE else 1f, label = "ScaleAnimation")
    Button(
        onClick = onClick,
        modifier = modifier.buttonShadow(scale, enabled, pressed).heightIn(min = 48.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = CircleShape,
        colors = colors,
        contentPadding = PaddingValues(horizontal = 32.dp, vertical = 13.dp),
    ) {
        if (!isLoading) {
            ButtonText(text, enabled)
        } else {
            CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colors.buttonContentColor)
        }
    }
}

/** Scales the button and draws its layered shadow, only while [enabled]. */
private fun Modifier.buttonShadow(scale: Float, enabled: Boolean, pressed: Boolean): Modifier = composed {
    val color = MaterialTheme.colors.shadowColor
    var shadowed = Modifier.scale(scale)
        .advancedShadowAlpha(color, shadowAlphas[0], shadowBlurs[0], shadowOffsets[0], 0.dp)
    for (i in 1 until shadowAlphas.size) {
        val alpha by animateFloatAsState(if (pressed) 0f else shadowAlphas[i], label = "AlphaAnimation")
        shadowed = shadowed.advancedShadowAlpha(color, alpha, shadowBlurs[i], shadowOffsets[i], 0.dp)
    }
    if (enabled) shadowed else Modifier
}

@Composable
private fun ButtonText(text: String, enabled: Boolean) {
    Text(
        text,
        Modifier.alpha(if (enabled) 1f else 0.5f),
        color = LocalContentColor.current,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.buttonTextStyle,
    )
}
