/*
 * Calls SignupScreen again with the captured state and callbacks; its flags come from the stored
 * changed value OR-ed with 1, then passed through updateChangedFlags.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import signup.SignupState

internal class SignupScreenSignupScreenClosure2(private val state: SignupState, private val onBack: () -> Unit,
    private val onNext: () -> Unit, private val changed: Int) :
        (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    val androidComposeUtilsKt = ComposeUtils
            .updateChangedFlags(this.changed or 1)
    SignupScreenKt.SignupScreen(state, onBack,
            onNext, composer, androidComposeUtilsKt)
  }
}
