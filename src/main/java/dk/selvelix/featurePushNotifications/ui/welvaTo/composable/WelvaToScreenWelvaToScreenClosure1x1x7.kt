/*
 * Anchors a composable 32 dp above the parent's bottom and spans it horizontally between 44 dp
 * insets on both sides.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WelvaToScreenWelvaToScreenClosure1x1x7 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom, margin = 32.dp)

            start.linkTo(parent.start, margin = 44.dp)
            end.linkTo(parent.end, margin = 44.dp)

            // The width becomes the parent width minus 88 dp rather than the content width, e.g.
            // 360 dp gives 272 dp.
            width = Dimension.fillToConstraints
        }
    }
}
