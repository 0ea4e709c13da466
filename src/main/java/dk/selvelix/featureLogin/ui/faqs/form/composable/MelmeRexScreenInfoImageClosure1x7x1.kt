/*
 * Calls setupConstraints with 62 rather than 0, sets scope.b from g_2.a(), then links scope.e to
 * refs.e, the same anchor the 1x6x1 block uses.
 */
package dk.selvelix.featureLogin.ui.faqs.form.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import dk.selvelix.coreUi.utils.setupConstraints

internal class MelmeRexScreenInfoImageClosure1x7x1(val refs: l2.b_2) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        setupConstraints(scope, 62)
        scope.b(g_2.a())
        val anchor = refs.e
        we.a_2.e0(scope.e, anchor, 0.0f, 6)
    }
}
