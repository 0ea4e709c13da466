/*
 * After setupConstraints(scope, 0), links scope.e to refs.e with 31f and flag 4, where the sibling
 * blocks pass 0.0f and 6.
 */
package dk.selvelix.featureLogin.ui.faqs.form.composable

import androidx.constraintlayout.compose.ConstrainScope
import dk.selvelix.coreUi.utils.setupConstraints

internal class MelmeRexScreenInfoImageClosure1x6x1(val refs: l2.b_2) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        setupConstraints(scope, 0)
        val anchor = refs.e
        we.a_2.e0(scope.e, anchor, 31f, 4)
    }
}
