/*
 * Sets the captured showErrorState to false and does nothing else, undoing the true that the
 * navigation icon's click sets.
 */
package dk.selvelix.featureLogin.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Hides the error state.
 */
internal class LoginErrorLoginErrorClosure1x3x1(
    private val showErrorState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showErrorState.value = false
    }
}
