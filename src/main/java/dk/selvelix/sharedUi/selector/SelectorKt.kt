/*
 * Renders a vertical list of selectable rows for checkmark, radio and numeric items. Rows never
 * change their items themselves; they send a changed copy up through onChange. Selector builds one
 * ProvideItem row per list entry and adds haptic feedback to each callback. ProvideItem works out
 * whether the item counts as selected and picks text style and colours from that. provideModifier
 * supplies the card look and the click rule that builds the new item, while MakeText and MakeIcons
 * lay out the title, the numeric value, and either a Lottie toggle animation or a minus button.
 */
package dk.selvelix.sharedUi.selector

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.alternativeGray
import dk.selvelix.coreUi.theme.b_border
import dk.selvelix.coreUi.theme.primaryText
import dk.selvelix.coreUi.theme.selectedBorder
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.dropShadow as shadow
import dk.selvelix.sharedUi.selector.SelectorItem.IconType
import dk.selvelix.coreUi.theme.selectedTitle
import dk.selvelix.coreUi.theme.unselectedTitle
import kotlin.math.max
import kotlin.math.min

//Helper function to be able to animate the icon
@Composable
fun AnimatedIcon(modifier: Modifier = Modifier, item: SelectorItem) {
    // The raw animation resource is chosen by iconType, and NUMERIC reuses the checkmark resource.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            when (item.iconType) {
                IconType.CHECKMARK -> R.raw.checkmark
                IconType.RADIO -> R.raw.radio
                IconType.NUMERIC -> R.raw.checkmark
            }
        )
    )

    // A positive speed plays the clip forward and a negative one plays it backward, so unchecking
    // or deselecting runs the same animation in reverse. Numeric items always play forward.
    val speed = when (item) {
        is CheckmarkSelectorItem -> if (item.checked) 1f else -1f
        is NumericSelectorItem -> 1f
        is RadioSelectorItem -> if (item.selected) 1f else -1f
    }

    // Checkmark and radio items are limited to frames 0 to 22, while a null clip for numeric items
    // plays the whole composition.
    val clipSpec: LottieClipSpec? = when (item) {
        is CheckmarkSelectorItem -> LottieClipSpec.Frame(0, 22)
        is NumericSelectorItem -> null
        is RadioSelectorItem -> LottieClipSpec.Frame(0, 22)
    }

    LottieAnimation(
        composition = composition,
        modifier = modifier,
        clipSpec = clipSpec,
        speed = speed
    )
}

@Composable
fun RowScope.MakeIcons(showValue: Boolean, item: SelectorItem, onChange: (SelectorItem) -> Unit) {
    // Both states take their initial values only on first composition, because remember ignores
    // later arguments.
    val showControls = remember { mutableStateOf(showValue) }
    val currentItem = remember { mutableStateOf(item) }

    // The effect runs after composition whenever item changes and then copies the new arguments
    // in. The branch below and the icon therefore catch up one recomposition later.
    LaunchedEffect(item) {
        currentItem.value = item
        showControls.value = showValue
    }

    if (showControls.value) {
        AnimatedVisibility(
            visible = showValue,
            enter = fadeIn()
        ) {
            // Tapping minus sends a copy with value 0, which ProvideItem then treats as
            // unselected; for any other item type the tap does nothing.
            IconButton(onClick = {
                if (item is NumericSelectorItem) {
                    onChange(item.copy(value = 0))
                }
            }) {
                Icon(
                    painter = painterResource(R.drawable.icon_numeric_selector_minus),
                    contentDescription = null
                )
            }
        }
    } else {
        // The icon reads currentItem, the copy refreshed by the effect above, rather than the item
        // parameter.
        AnimatedIcon(modifier = Modifier.padding(end = 16.dp), item = currentItem.value)
    }
}

@Composable
fun RowScope.MakeText(showValue: Boolean, item: SelectorItem, style: TextStyle, color: Color) {
    // The count text is shown only while showValue is true; for non-numeric items the block
    // renders nothing.
    AnimatedVisibility(visible = showValue) {
        if (item is NumericSelectorItem) {
            Text(text = item.value.toString())
        }
    }

    // With the value shown, the title gets 13dp horizontal and 16dp vertical padding, otherwise
    // 16dp on every side. weight(1f) lets it fill the leftover row width and pushes the icons to
    // the end.
    Text(
        text = item.title,
        modifier = Modifier
            .padding(
                when (showValue) {
                    true -> PaddingValues(
                        start = 13.dp,
                        top = 16.dp,
                        end = 13.dp,
                        bottom = 16.dp)
                    false -> PaddingValues(16.dp)
                }
            )
            .weight(1f),
        color = color,
        style = style
    )
}

/**
 * composed is needed because MaterialTheme colours and animateColorAsState may only be read inside
 * composition. The background uses the same b_border colour as the unselected border.
 */
private fun provideModifier(
    contentPadding: PaddingValues,
    shape: RoundedCornerShape,
    selected: Boolean,
    item: SelectorItem,
    onChange: (SelectorItem) -> Unit
): Modifier = Modifier.composed {
    // Layered soft shadows with growing offsets
    Modifier
        .padding(contentPadding)
        .fillMaxWidth()
        .shadow(alpha = 0.07f, blurRadius = 8.dp, offsetX = 0.86.dp, offsetY = 0.5.dp)
        .shadow(alpha = 0.0503f, blurRadius = 8.dp, offsetX = 2.06.dp, offsetY = 1.2.dp)
        .shadow(alpha = 0.0417f, blurRadius = 8.dp, offsetX = 3.88.dp, offsetY = 2.25.dp)
        .shadow(alpha = 0.035f, blurRadius = 8.dp, offsetX = 6.92.dp, offsetY = 4.02.dp)
        .shadow(alpha = 0.0283f, blurRadius = 8.dp, offsetX = 12.95.dp, offsetY = 7.52.dp)
        .shadow(alpha = 0.0197f, blurRadius = 8.dp, offsetX = 31.dp, offsetY = 18.dp)
        .background(MaterialTheme.colors.b_border, shape)
        .border(
            1.dp,
            animateColorAsState(
                if (selected)
                    MaterialTheme.colors.selectedBorder
                else
                    MaterialTheme.colors.b_border
                , label = "borderColorAnimation",
            ).value,
            shape,
        )
        .noRippleClickable {
            // Checkmark and radio taps flip their flag, so tapping a selected radio deselects it.
            // Only this item's copy is sent; other items in the list are left as they are.
            if (item is CheckmarkSelectorItem) {
                val newItem = item.copy(checked = !item.checked)
                onChange(newItem)
            } else if (item is RadioSelectorItem) {
                val newItem = item.copy(selected = !item.selected)
                onChange(newItem)
            } else if (item is NumericSelectorItem) {
                // Skip if we are at the max
                if (item.value == item.max && item.max == 1)
                    // For example, with max 1 and value 1 a tap sends nothing, so only the minus
                    // button can clear it.
                    return@noRippleClickable

                val value = item.value
                // If we have a value of 0 - increase with step, if it's at the max we decrease
                val newValue = if (value == 0) min(item.max, item.step) else if (value == item.max) max(0, value - item.step) else min(item.max, value + item.step)
                val newItem = item.copy(value = newValue)
                onChange(newItem)
            } else {
                throw IllegalArgumentException("Unknown SelectorItem type")
            }
        }
}

@Composable
fun ProvideItem(
    item: SelectorItem,
    contentPadding: PaddingValues = PaddingValues(start = 44.dp, end = 44.dp, bottom = 12.dp),
    onChange: (SelectorItem) -> Unit
) {
    // A numeric item counts as selected once its value is above zero.
    val selected = when (item) {
        is CheckmarkSelectorItem -> item.checked
        is RadioSelectorItem -> item.selected
        is NumericSelectorItem -> item.value > 0
    }

    val shape = RoundedCornerShape(8.dp)

    Row(
        modifier = provideModifier(contentPadding, shape, selected, item, onChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected rows use selectedTitle with primaryText, and unselected rows use
        // unselectedTitle with alternativeGray.
        val (textStyle, textColor) = if (selected) {
            Pair(MaterialTheme.typography.selectedTitle, MaterialTheme.colors.primaryText)
        } else {
            Pair(MaterialTheme.typography.unselectedTitle, MaterialTheme.colors.alternativeGray)
        }

        // Only the colour fades; the text style switches at once.
        val animatedTextColor by animateColorAsState(textColor, label = "textColorAnimation")

        // The value and minus button appear only for numeric items with a value above zero.
        val showValue = item is NumericSelectorItem && selected

        MakeText(showValue, item, textStyle, animatedTextColor)
        MakeIcons(showValue, item, onChange)
    }
}

@Composable
fun Selector(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 44.dp, end = 44.dp, bottom = 12.dp),
    list: List<SelectorItem>,
    onChange: (SelectorItem) -> Unit
) {
    val haptic = LocalHapticFeedback.current

    Column(modifier) {
        list.forEach {
            // Each row gets its own wrapper, which plays a LongPress haptic before forwarding the
            // changed item to the caller.
            ProvideItem(it, contentPadding) { changed ->
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onChange(changed)
            }
        }
    }
}
