/*
 * Builds the dialog body: one outer layout node and, for every entry of options in list order, a
 * nested row node that holds an AnimatedIcon and text made from the option's label. Each row's
 * modifier chain ends with a RadioOptionClickableModifier that captures onSelect and that row's
 * option, so a click reports exactly that option. The outer node and each row run the same
 * sequence of composer calls and differ only in policy, keys and modifiers.
 */
package dk.selvelix.sharedUi.dialog

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.runtime.d_2
import app.flow.transform.n0_2
import j0.c_2
import j0.f_2
import j0.i1_2
import option.RadioOption
import rq.r_2
import u0.i_2
import v.k0_2

/**
 * Composable lambda that renders the column of radio options inside the dialog.
 *
 * Each option row shows an [AnimatedIcon] followed by the option's title.
 * Clicking anywhere on the row triggers [onSelect].
 */
@Suppress(
    "ParameterWrapping",
    "ParameterWrappingAfterOpeningParenthesis",
    "ParameterWrappingIfLine",
    "ParameterWrappingIfInnerBrace",
    "ParameterWrappingBeforeDotCall",
    "ParameterWrappingAfterDotCall",
)
internal class RadioDialogRadioDialogClosure2(
    val options: List<RadioOption>,
    val onSelect: Function1<RadioOption?, Unit>,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer:
            f_2,
        p2: Int,
    ) {
        // The body runs when the masked flags in p2 differ from 2 or when composer.B() returns
        // false; otherwise only P() is called and no row is emitted.
        if (((p2 and 11) != 2) || (!(composer as d_2).B())) {
            val composerImpl = composer as d_2
            // The same composerImpl.l(j_2.a) lookup, passed through k8.a_2.O0, gives the
            // background in FloatingLabelProvideModifierClosure, so both follow one source value.
            val modifier =
                e_2.e(
                    i_2.b,
                    k8.a_2.O0(composerImpl.l(j_2.a) as e0.f_2),
                    a0.f_2.b(12),
                )
            val paddedModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, 0.0f, 24f, 7)
            composerImpl.W(-483455358)
            val measurePolicy = v.n_2.a(b_2.c, r_2.J, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val composition = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val materialized = androidx.compose.ui.layout.d_2.m(paddedModifier)
            // If composerImpl.a is not a c_2, the block throws after kotlin.jvm.internal.e_2.w(),
            // so no row is emitted.
            if ((composerImpl.a !is c_2)) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            } else {
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.i(composerImpl, composition, androidx.compose.ui.node.d_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
                // g0.b_2.v runs when O is true or when K() differs from the compositeKeyHash that
                // was read before the node was emitted.
                if ((composerImpl.O) || (composerImpl.K() != compositeKeyHash)) {
                    g0.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                g0.b_2.x(
                    0,
                    materialized,
                    i1_2(composerImpl),
                    composerImpl,
                    2058660585,
                    -294445689,
                )
            }
            // With an empty options list this body is skipped, but the outer node is still emitted
            // and the calls after the loop still run; duplicate options give duplicate rows that
            // report the same object when clicked.
            options.iterator().forEach {
                val rowModifier =
                    androidx.compose.foundation.layout.r_2.g(
                        androidx.compose.foundation.layout.a_2.v(
                            i_2.b,
                            0.0f,
                            24f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                    )
                val option = it
                // Guards the weight given to LayoutWeightElement below; with the constant 1.0 the
                // check passes.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The chain runs in this order: rowModifier, then weight 1.0 with fill false, then
                // the clickable part, which b_2.b receives as the RadioOptionClickableModifier
                // factory.
                val rowMods =
                    androidx.compose.ui.b_2.b(
                        rowModifier.l(LayoutWeightElement(1.0f, false)),
                        RadioOptionClickableModifier(onSelect, option),
                    )
                val alignment = r_2.H
                composerImpl.W(693286680)
                // Rows use k0_2.a with b_2.a and r_2.H, where the outer node used v.n_2.a with
                // b_2.c and r_2.J; the rest of the setup mirrors the outer node, so keep both
                // copies in step when changing one.
                val rowPolicy = k0_2.a(b_2.a, alignment, composerImpl)
                composerImpl.W(-1323940314)
                val rowDensity = composerImpl.P
                val rowComp = composerImpl.o()
                val composeUiNode = androidx.compose.ui.node.d_2.b
                val rowLayout = androidx.compose.ui.layout.d_2.m(rowMods)
                if ((composerImpl.a !is c_2)) {
                    kotlin.jvm.internal.e_2.w()
                    throw NullPointerException()
                } else {
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(composeUiNode)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.i(composerImpl, rowPolicy, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.i(composerImpl, rowComp, androidx.compose.ui.node.d_2.e)
                    val composeSetInsets = androidx.compose.ui.node.d_2.i
                    if ((composerImpl.O) || (composerImpl.K() != rowDensity)) {
                        g0.b_2.v(rowDensity, composerImpl, rowDensity, composeSetInsets)
                    }
                    g0.b_2.w(
                        0,
                        rowLayout,
                        i1_2(composerImpl),
                        composerImpl,
                        2058660585,
                    )
                }
                // The icon's modifier starts fresh from i_2.b rather than from the row chain;
                // option.icon is its only per-option argument.
                AnimatedIcon(
                    6,
                    0,
                    composerImpl,
                    androidx.compose.foundation.layout.a_2.v(
                        i_2.b,
                        24f,
                        0.0f,
                        13f,
                        0.0f,
                        10,
                    ),
                    option.icon,
                )
                // Only two arguments vary: the first, derived from option.label through a6.f_2.Q0,
                // and the value read through composerImpl.l(androidx.compose.material.n0_2.b) and
                // passed through me.a_2.q; every other argument is fixed.
                m0_2.b(
                    a6.f_2.Q0(option.label, composerImpl),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    me.a_2.q(
                        composerImpl.l(androidx.compose.material.n0_2.b) as n0_2,
                        composerImpl,
                    ),
                    composerImpl,
                    0,
                    0,
                    65534,
                )
                // Ends each iteration; its flags (false, true, false, false) differ from those of
                // the call after the loop, so the two calls are not interchangeable.
                g0.b_2.y(composerImpl, false, true, false, false)
            }
            // Runs once after all rows, followed by t(false), even when options is empty.
            g0.b_2.y(composerImpl, false, false, true, false)
            composerImpl.t(false)
        } else {
            (composer as d_2).P()
        }
    }
}
