/*
 * Lays out an input field's inner row: an optional leading icon, a weighted Box, an error image
 * and optional supporting text. Depending on showLabel, the Box holds either a static text with a
 * blinking bar or an editable BasicTextField, and in both modes the label is overlaid as a hint
 * while value is empty. Edits pass from BasicTextField through the maxLength check to
 * onValueChange. The caller's value is written back into the field state on every composition, so
 * the caller owns the text.
 */
package dk.selvelix.sharedUi.inputfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dimens.InputPadding
import dk.selvelix.R
import kotlinx.coroutines.delay
import rq.r_2
import theme.cursorColor
import theme.errorTint
import typography.errorTextStyle
import typography.hintTextStyle
import typography.inputTextStyle

internal class TextInputFieldTextInputFieldClosure(
    private val verticalAlignment: Alignment.Vertical,
    private val leadingIcon: Painter?,
    private val isError: Boolean,
    private val labelColor: Color,
    private val supportingText: String?,
    private val showLabel: Boolean,
    private val focusable: Boolean,
    private val value: String,
    private val maxLength: Int?,
    private val onValueChange: (String) -> Unit,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .padding(
                    start = InputPadding.start,
                    top = InputPadding.top,
                    end = InputPadding.end,
                    bottom = InputPadding.bottom,
                )
                .fillMaxWidth(),
            horizontalArrangement = b_2.f,
            verticalAlignment = verticalAlignment,
        ) {
            // The icon uses the error tint while isError is set and labelColor otherwise; with no
            // leadingIcon, the Box starts right at the row's start padding.
            if (leadingIcon != null) {
                Icon(
                    painter = leadingIcon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 10.dp),
                    tint = if (isError) MaterialTheme.colors.errorTint else labelColor,
                )
            }

            // weight(1f) gives the Box all width left after the icon, error image and supporting
            // text, which keep their natural size.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = r_2.k,
            ) {
                // In this mode no BasicTextField is composed, so the field cannot take focus or
                // keyboard input; the text and blinking bar only look like an editor.
                if (showLabel) {
                    // Non-editable text followed by a blinking cursor
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = b_2.a,
                        verticalAlignment = r_2.G,
                    ) {
                        Text(
                            text = if (maxLength != null) kotlin.text.c_2.Z0(maxLength, value) else value,
                            modifier = Modifier.width(IntrinsicSize.Min),
                            style = if (isError) errorTextStyle() else inputTextStyle(),
                        )

                        // produceState runs a coroutine tied to this spot in the composition; it
                        // is cancelled when the showLabel branch leaves composition, which is what
                        // ends the endless loop.
                        val cursorVisible by produceState(initialValue = true) {
                            while (true) {
                                delay(500)
                                // Inside the produceState lambda, value is the produced state, not
                                // the field's text, so this flips cursorVisible: 500 ms shown,
                                // then 500 ms hidden, a one-second blink.
                                value = !value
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
                    // Request focus when the field is first shown
                    val textFieldModifier = if (focusable) {
                        // The requester is remembered so the same instance is both attached by the
                        // modifier and used in the effect; LaunchedEffect(Unit) runs once when
                        // this branch enters composition, not on each recomposition.
                        val focusRequester = remember { FocusRequester() }
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }
                        Modifier.focusRequester(focusRequester)
                    } else {
                        Modifier
                    }

                    // The remembered TextFieldValue carries the selection between compositions,
                    // and the next statement overwrites it from value each time. For example,
                    // typing "c" after "ab" stores "abc" through onValueChange, so on
                    // recomposition the selection becomes TextRange(3), the end.
                    val textFieldValue = remember { mutableStateOf(TextFieldValue(value)) }
                    // Keep the cursor at the end of the text
                    textFieldValue.value = TextFieldValue(
                        text = value,
                        selection = TextRange(textFieldValue.value.text.length),
                    )

                    // The handler is remembered and rebuilt only when maxLength or onValueChange
                    // changes. An edit longer than maxLength is dropped whole: with maxLength 5,
                    // going from "hello" to "hellos" updates neither the local state nor the
                    // caller, so the field keeps "hello".
                    BasicTextField(
                        value = textFieldValue.value,
                        onValueChange = remember(maxLength, onValueChange) {
                            { newValue: TextFieldValue ->
                                if (maxLength == null || newValue.text.length <= maxLength) {
                                    // The local state is set first so that the next composition
                                    // computes the cursor from the new text's length.
                                    textFieldValue.value = newValue
                                    onValueChange(newValue.text)
                                }
                            }
                        },
                        modifier = textFieldModifier.fillMaxWidth(),
                        readOnly = readOnly,
                        textStyle = if (isError) errorTextStyle() else inputTextStyle(),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        cursorBrush = SolidColor(MaterialTheme.colors.cursorColor),
                    )
                }

                // Because it is drawn after the field inside the Box, the hint stacks over it in
                // both modes while value is empty.
                if (value.isEmpty()) {
                    Text(
                        text = label,
                        textAlign = TextAlign.Start,
                        style = hintTextStyle(),
                    )
                }
            }

            // The trailing error image appears only while isError is set and is placed by its own
            // align modifier rather than the row's verticalAlignment.
            if (isError) {
                Image(
                    painter = painterResource(R.drawable.ic_input_field_error),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = InputPadding.start)
                        .align(r_2.H),
                )
            }

            // trim() makes blank text count as absent: null, "" and "  " all hide it.
            if (supportingText != null && supportingText.trim().isNotEmpty()) {
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(start = InputPadding.start),
                    style = hintTextStyle(),
                )
            }
        }
    }
}
