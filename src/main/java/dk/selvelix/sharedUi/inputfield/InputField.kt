package dk.selvelix.sharedUi.inputfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.dropShadow
import dk.selvelix.coreUi.theme.cursorColor
import dk.selvelix.coreUi.theme.errorTextStyle
import dk.selvelix.coreUi.theme.errorTint
import dk.selvelix.coreUi.theme.hintTextStyle
import dk.selvelix.coreUi.theme.inputTextStyle
import kotlinx.coroutines.delay

private val cornerRadius = 8.dp
private val strokeWidth = 1.dp
private val horizontalPadding = 16.dp
private val verticalPadding = 12.dp

/**
 * The app's text field on a shadowed card: the [placeholder] while [value] is empty, the [unitLabel] after it,
 * error styling and icon when [isError]; [readOnly] shows the value with a blinking cursor for keypad input.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    placeholder: String,
    value: String,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    unitLabel: String? = null,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    focusable: Boolean = false,
) {
    // A read-only field always shows as focused; an editable one follows its focus.
    val isFocused = remember { mutableStateOf(readOnly) }
    val focusStroke by animateColorAsState(if (isFocused.value) MaterialTheme.colors.cursorColor else Color.Transparent, label = "")
    var cardModifier = modifier
        .dropShadow(alpha = 0.07f, cornerRadius = cornerRadius, offsetY = 0.86.dp, blurRadius = 0.5.dp)
        .dropShadow(alpha = 0.0503f, cornerRadius = cornerRadius, offsetY = 2.06.dp, blurRadius = 1.2.dp)
        .dropShadow(alpha = 0.0417f, cornerRadius = cornerRadius, offsetY = 3.88.dp, blurRadius = 2.25.dp)
        .dropShadow(alpha = 0.035f, cornerRadius = cornerRadius, offsetY = 6.92.dp, blurRadius = 4.02.dp)
        .dropShadow(alpha = 0.0283f, cornerRadius = cornerRadius, offsetY = 12.95.dp, blurRadius = 7.52.dp)
        .dropShadow(alpha = 0.0197f, cornerRadius = cornerRadius, offsetY = 31.dp, blurRadius = 18.dp)
        .border(strokeWidth, if (isError) MaterialTheme.colors.errorTint else focusStroke, RoundedCornerShape(cornerRadius))
    if (!isError) {
        cardModifier = cardModifier.onFocusChanged { if (!readOnly) isFocused.value = it.isFocused }
    }
    Card(modifier = cardModifier, shape = RoundedCornerShape(cornerRadius)) {
        Row(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                val textStyle = if (isError) MaterialTheme.typography.errorTextStyle else MaterialTheme.typography.inputTextStyle
                if (readOnly) {
                    // The value followed by a blinking cursor
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = value, modifier = Modifier.width(IntrinsicSize.Min), style = textStyle)
                        val cursorVisible by produceState(initialValue = true) {
                            while (true) {
                                delay(500)
                                this.value = !this.value
                            }
                        }
                        if (cursorVisible) {
                            Divider(
                                modifier = Modifier.fillMaxHeight().width(1.dp),
                                color = MaterialTheme.colors.cursorColor,
                            )
                        }
                    }
                } else {
                    val focusRequester = remember { FocusRequester() }
                    if (focusable) {
                        LaunchedEffect(Unit) { focusRequester.requestFocus() }
                    }
                    // Keep the cursor at the end of the text
                    val textFieldValue = TextFieldValue(text = value, selection = TextRange(value.length))
                    BasicTextField(
                        value = textFieldValue,
                        onValueChange = { onValueChange(it.text) },
                        modifier = Modifier.focusRequester(focusRequester).fillMaxWidth(),
                        enabled = enabled,
                        textStyle = textStyle,
                        singleLine = singleLine,
                        cursorBrush = SolidColor(MaterialTheme.colors.cursorColor),
                    )
                }
                if (value.isEmpty()) {
                    Text(text = placeholder, textAlign = TextAlign.Start, style = MaterialTheme.typography.hintTextStyle)
                }
            }
            if (isError) {
                Image(
                    painter = painterResource(R.drawable.ic_input_field_error),
                    contentDescription = null,
                    modifier = Modifier.padding(start = horizontalPadding),
                )
            }
            if (unitLabel != null && unitLabel.trim().isNotEmpty()) {
                Text(
                    text = unitLabel,
                    modifier = Modifier.padding(start = horizontalPadding),
                    style = MaterialTheme.typography.hintTextStyle,
                )
            }
        }
    }
}
