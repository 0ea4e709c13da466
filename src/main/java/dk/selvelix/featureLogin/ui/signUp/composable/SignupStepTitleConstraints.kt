/*
 * Constraint block for the step title: top at the parent's top, start 16 dp after the indicator's
 * end, end at the parent's end, with the width filling that span.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SignupStepTitleConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val subtitle: String?,
    private val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    val parent = scope.parent
    scope.top.linkTo(parent.top)
    scope.start.linkTo(iconRef.end, 16.dp)
    scope.end.linkTo(parent.end)
    // With a subtitle, the title's bottom meets the subtitle's top; with null, it reaches the
    // parent's bottom.
    val bottomAnchor = if (subtitle != null) {
      subtitleRef.top
    } else {
      parent.bottom
    }
    scope.bottom.linkTo(bottomAnchor)
    scope.width = Dimension.fillToConstraints
  }
}
