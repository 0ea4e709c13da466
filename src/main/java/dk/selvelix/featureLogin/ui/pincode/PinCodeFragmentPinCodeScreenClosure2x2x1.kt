/*
 * Sends the captured text as a PinCodeTextEvent when run as a suspend block inside a coroutine.
 */
package dk.selvelix.featureLogin.ui.pincode

import events.PinCodeTextEvent
import kotlinx.coroutines.CoroutineScope

internal class PinCodeFragmentPinCodeScreenClosure2x2x1(
    private val onEvent: (PinCodeTextEvent) -> Unit,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // onEvent runs once per invocation and nothing here suspends.
        onEvent(PinCodeTextEvent(text))
    }
}
