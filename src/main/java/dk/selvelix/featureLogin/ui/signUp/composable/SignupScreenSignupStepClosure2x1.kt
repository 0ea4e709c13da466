/*
 * Constraint block for the step indicator: pins its start to the parent's start, then applies the
 * shared default constraints with argument 10.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.constraintlayout.compose.ConstrainScope
import dk.selvelix.coreUi.utils.ComposableUtilsKt

internal object SignupScreenSignupStepClosure2x1 : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    ComposableUtilsKt.applyDefaultConstraints(scope, 10)
  }
}
