package dk.selvelix.featureLogin.ui.faqs.form.composable

import androidx.constraintlayout.compose.ConstrainScope
import dk.selvelix.coreUi.utils.setupConstraints

internal class MelmeRexScreenInfoImageClosure1x4x1(val refs: l2.b_2) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        setupConstraints(scope, 0)
        val anchor = refs.c
        // Both edges linked to the same anchor center the element on it
        we.a_2.e0(scope.e, anchor, 0.0f, 6)
        // refs.c is the same reference held in anchor, so both edges share one target.
        we.a_2.e0(scope.g, refs.c, 0.0f, 6)
    }
}
