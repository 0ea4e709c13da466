/*
 * Links all four edges to the matching parent edges with no margins, so an item with no size of
 * its own sits at the parent's center.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object WelvaToScreenWelvaToScreenClosure1x1x3 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
