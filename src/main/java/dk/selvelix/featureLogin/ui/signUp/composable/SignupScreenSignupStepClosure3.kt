/*
 * Calls SignupStep again with every captured argument; its flags are the stored changed value
 * OR-ed with 1 and passed through updateChangedFlags, while defaults is forwarded as stored.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

internal class SignupScreenSignupStepClosure3(private val stepNumber: Int, private val title: String, private val subtitle: String?, private val showConnector: Boolean, private val state: StepState, private val changed: Int, private val defaults: Int) :
        (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    val androidComposeUtilsKt = ComposeUtils
            .updateChangedFlags(this.changed or 1)
    SignupScreenKt.SignupStep(stepNumber, title, subtitle, showConnector, state, composer, androidComposeUtilsKt, defaults)
  }
}
