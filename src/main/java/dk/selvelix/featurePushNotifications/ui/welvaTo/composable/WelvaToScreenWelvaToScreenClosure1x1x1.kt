/*
 * Pins a composable's top and start edges to the parent's top and start with no margin, placing it
 * in the top-start corner.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object WelvaToScreenWelvaToScreenClosure1x1x1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
