/*
 * Calls SignupStepsList again with the captured stepCount and vertical. The flags, the stored
 * changed value OR-ed with 1 and passed through updateChangedFlags, go second, before the
 * composer.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

internal class SignupScreenSignupStepsListClosure2(private val stepCount: Int, private val vertical: Boolean,
    private val changed: Int) :
        (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    val updatedChanged = ComposeUtils
            .updateChangedFlags(this.changed or 1)
    SignupScreenKt.SignupStepsList(stepCount, updatedChanged, composer, vertical)
  }
}
