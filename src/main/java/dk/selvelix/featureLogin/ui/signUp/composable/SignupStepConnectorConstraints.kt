/*
 * Constraint block for the spacer used when showConnector is false; its top sits 6 dp below the
 * title's bottom, the same spot as the progress bar.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SignupStepConnectorConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(titleRef.bottom, 6.dp)
  }
}
