package dk.selvelix.featureLogin.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Hides the error state and invokes the dismiss callback.
 */
internal class LoginErrorLoginErrorClosure1x2x1(
    private val showErrorState: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Clears the error before onDismiss runs, so the callback sees it hidden.
        showErrorState.value = false
        onDismiss()
    }
}
