/*
 * Semantics block that sets the node's designInfoProvider to the given Measurer, so the constraint
 * layout's measurer can be reached through semantics.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SignupScreenSignupStepInlinedConstraintLayoutClosure(private val constraintSet: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = constraintSet
    }
}
