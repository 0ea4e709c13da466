/*
 * Replays a TextInputField call with the arguments captured in the constructor, passing on the
 * Composer it receives, in the (Composer, Int) -> Unit shape. Arguments go by position, so their
 * order here must follow TextInputField's parameter list exactly. Any parameter added there needs
 * a matching field and slot here.
 */
package dk.selvelix.sharedUi.inputfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import r5.b0_2

internal class TextInputFieldTextInputFieldClosure2(
    private val modifier: Modifier,
    private val value: String,
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val supportingText: String?,
    private val onValueChange: (String) -> Unit,
    private val isError: Boolean,
    private val singleLine: Boolean,
    private val showLabel: Boolean,
    private val maxLength: Int?,
    private val visualTransformation: Painter?,
    private val textStyle: Color,
    private val colors: Alignment.Vertical,
    private val changed: Int,
    private val changed2: Int,
    private val changed3: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The first changed word has its lowest bit forced on by changed or 1 before going through
        // b0_2.Y, changed2 goes through b0_2.Y as it is, and changed3 is passed directly.
        TextInputField(
            modifier,
            value,
            label,
            enabled,
            readOnly,
            keyboardOptions,
            keyboardActions,
            supportingText,
            onValueChange,
            isError,
            singleLine,
            showLabel,
            maxLength,
            visualTransformation,
            textStyle,
            colors,
            composer,
            b0_2.Y(changed or 1),
            b0_2.Y(changed2),
            changed3,
        )
    }
}
