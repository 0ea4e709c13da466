/*
 * Constraint block for the step progress bar: it starts at the title's start, ends 46 dp before
 * the parent's end and sits 6 dp below the title, stretching to fill that width.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SignupStepProgressConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(titleRef.start)
    scope.end.linkTo(scope.parent.end, 46.dp)
    scope.top.linkTo(titleRef.bottom, 6.dp)
    scope.width = Dimension.fillToConstraints
  }
}
