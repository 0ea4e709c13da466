/*
 * Stores a slider position as integer state.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.MutableState

internal class PinCodeFragmentPinCodeScreenClosure2x1x1(
    private val sliderState: MutableState<Int>,
) : (Float) -> Unit {

    override fun invoke(sliderValue: Float) {
        // toInt truncates toward zero, so 2.9 stores 2.
        sliderState.value = sliderValue.toInt()
    }
}
