/*
 * Constraint block for the step subtitle: it spans from the title's start to the parent's end,
 * sits 2 dp under the title and ties its bottom to the parent's bottom.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SignupStepSubtitleConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(titleRef.start)
    val parent = scope.parent
    scope.end.linkTo(parent.end)
    scope.width = Dimension.fillToConstraints
    scope.top.linkTo(titleRef.bottom, 2.dp)
    scope.bottom.linkTo(parent.bottom)
  }
}
