/*
 * Lays out the FAQ welcome body inside the given content padding. An outer column holds a lazy
 * list driven by listState and filled by FaqWelcomeContentLazyListLambda. An inner column below it
 * holds the okay and name-protection buttons, 12 apart. Each column goes through the same steps on
 * the composer: open a group, build a measure policy, create or reuse the node, set the measure
 * policy, local map and key hash, then run its content. The two g0.b_2.y calls at the end pair
 * with the two opened columns.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.sharedUi.button.ButtonsKt
import j0.Composer
import u0.i_2
import v.f0
import v.n_2

internal class FaqWelcomeScreenFaqWelcomeContentClosure2(private val listState: e_2, private val onOkayClick: () -> Unit, private val onProtectionClick: () -> Unit) : Function3<f0, Composer, Int, Unit> {
    override operator fun invoke(contentPadding: f0, composer: Composer, changed: Int) {
        // Only when changed has none of the bits in 14 set does dirty compare contentPadding: with
        // changed 0, it becomes 4 if composer.g returns true and 2 if it returns false.
        val dirty: Int = if ((changed and 14) == 0) changed or (if ((composer as d_2).g(contentPadding)) 4 else 2) else changed
        // Re-emitting is skipped with P() only when dirty masked by 91 equals 18 and B() is true;
        // dirty 4 therefore always rebuilds.
        if ((dirty and 91) == 18 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val modifierCompanion = i_2.b
            // Only the outer column gets contentPadding, followed by a_2.n. The list, the button
            // area and the buttons all start again from the bare modifierCompanion.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.q(r_2.c, contentPadding))
            val g0Var2 = composer as d_2
            // Outer column: the scrolling list followed by the button area
            g0Var2.W(-483455358)
            val alignment = rq.r_2.J
            val measurePolicy = n_2.a(androidx.compose.foundation.layout.b_2.c, alignment, g0Var2)
            g0Var2.W(-1323940314)
            val keyHash = g0Var2.P
            val localMap = g0Var2.o()
            val function0 = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.m(paddedModifier)
            // hasApplier is checked once here and reused for the inner column. When it is false,
            // e_2.w() runs before any node is emitted.
            val hasApplier = g0Var2.a is j0.c_2
            if (!hasApplier) {
                kotlin.jvm.internal.e_2.w()
            }
            g0Var2.Z()
            // When O is true, a new node is created with function0; otherwise m0() reuses the
            // existing one.
            if (g0Var2.O) {
                g0Var2.n(function0)
            } else {
                g0Var2.m0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.i(g0Var2, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.i(g0Var2, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is written only while inserting, or when K() no longer matches the
            // value captured before the node was emitted.
            if (g0Var2.O || g0Var2.K() != keyHash) {
                g0.b_2.v(keyHash, g0Var2, keyHash, setKeyHash)
            }
            content.i(j0.i1_2(g0Var2), g0Var2, 0)
            g0Var2.W(2058660585)
            // Scroll position lives in the caller-supplied listState, so it is kept across
            // recompositions of this closure.
            androidx.compose.foundation.lazy.a_2.a(v.o.a(modifierCompanion), listState, null, false, null, null, null, false, FaqWelcomeContentLazyListLambda, g0Var2, 100663296, 252)
            // The value read through composer.l(j_2.a) is cast to e0.f_2; any other type throws
            // before the button area is built.
            val iVarF = androidx.compose.foundation.e_2.f(modifierCompanion, k8.a_2.K0(g0Var2.l(j_2.a) as e0.f_2))
            val horizontalPadding = 24f
            // horizontalPadding fills two of the padding arguments, so changing it moves both
            // together; 0 and 37 fill the other two.
            val iVarV = androidx.compose.foundation.layout.a_2.v(iVarF, horizontalPadding, 0.0f, horizontalPadding, 37f, 2)
            val spacing = androidx.compose.foundation.layout.b_2.g(12f)
            // Inner column holding the two buttons
            g0Var2.W(-483455358)
            // The inner column keeps the outer column's alignment but arranges its children with
            // the 12 spacing instead of b_2.c.
            val buttonsMeasurePolicy = n_2.a(spacing, alignment, g0Var2)
            g0Var2.W(-1323940314)
            val buttonsKeyHash = g0Var2.P
            val buttonsLocalMap = g0Var2.o()
            val buttonsContent = androidx.compose.ui.layout.d_2.m(iVarV)
            if (!hasApplier) {
                kotlin.jvm.internal.e_2.w()
            }
            g0Var2.Z()
            if (g0Var2.O) {
                g0Var2.n(function0)
            } else {
                g0Var2.m0()
            }
            androidx.compose.runtime.e_2.i(g0Var2, buttonsMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.i(g0Var2, buttonsLocalMap, setLocalMap)
            if (g0Var2.O || g0Var2.K() != buttonsKeyHash) {
                g0.b_2.v(buttonsKeyHash, g0Var2, buttonsKeyHash, setKeyHash)
            }
            // Runs buttonsContent with the composer and passes 2058660585, the key the outer
            // column opened directly with W.
            g0.b_2.w(0, buttonsContent, j0.i1_2(g0Var2), g0Var2, 2058660585)
            // Both buttons take labels from string resources through a6.f_2.Q0 and modifiers from
            // r_2.g. Only the primary one is wrapped further by ir.b0_2.P.
            ButtonsKt.PrimaryButton(a6.f_2.Q0(R.string.Generic_okay, g0Var2), onOkayClick, ir.b0_2.P(r_2.g(modifierCompanion)), false, false, g0Var2, 384, 24)
            ButtonsKt.SecondaryButton(a6.f_2.Q0(R.string.faq_intro_page_name_protection_button_title, g0Var2), onProtectionClick, r_2.g(modifierCompanion), false, g0Var2, 384, 8)
            // Closes the inner column first, then the outer one.
            g0.b_2.y(g0Var2, false, true, false, false)
            g0.b_2.y(g0Var2, false, true, false, false)
        }
    }
}
