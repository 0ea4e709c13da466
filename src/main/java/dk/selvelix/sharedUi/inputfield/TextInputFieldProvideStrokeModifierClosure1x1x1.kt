/*
 * A focus-change callback that copies FocusState.isFocused into a shared MutableState<Boolean>,
 * but only while enabled is false; when enabled is true, each call leaves the state untouched.
 */
package dk.selvelix.sharedUi.inputfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class TextInputFieldProvideStrokeModifierClosure1x1x1(
    private val focusState: MutableState<Boolean>,
    private val enabled: Boolean,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (!enabled) {
            focusState.value = state.isFocused
        }
    }
}
