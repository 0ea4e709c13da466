/*
 * Draws one breakdown line as a three-argument callback that receives a Boolean for bold, the
 * composer and an Int of flags. It builds a row holding a colored dot, a column with the item's
 * title and optional subtitle, and the price. The row and the nested column each run the same
 * node-setup sequence before their children are emitted. The item's color drives both the dot and
 * the title, while the bold flag and the item type pick one font weight that the title and the
 * price share.
 */
package dk.selvelix.featurePrice.ui.details

import dk.selvelix.featurePrice.domain.entity.PriceDetails
import kotlin.jvm.internal.Lambda
import u0.k_2

internal class PriceBreakdownBreakdownItemClosure(val item: PriceDetails.BreakdownItem, val modifier: k_2) : Lambda<Any?>(
    3
),
    ro.o {
    /**
     * Arity 3 matches the Lambda(3) constructor, and each argument is cast on entry, so an
     * argument of the wrong type throws ClassCastException.
     */
    override fun i(
        first: Any?, second: Any?, third: Any?
    ): Any? {
        val bold = first as Boolean
        val composer = second as j0.f_2
        var changed = (third as Number).toInt()
        // The result of composer.h(bold) is folded in as 4 or 2 only when every bit under 0xE is
        // clear. A caller that already set those bits keeps them as they are.
        if ((changed and 0xE) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.d_2).h(bold)) 4 else 2
        }
        // When the masked flags equal 18 and B() returns true, composer.P() runs and nothing below
        // is drawn; otherwise the whole row is emitted.
        if ((changed and 0x5B) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
            composer.P()
        } else {
            // A non-bold item whose type is not ELECTRICITY_PRICE gets f2.i_2.d. Bold true with
            // any type gets f2.i_2.b, and so does bold false with ELECTRICITY_PRICE.
            val fontWeight = if (!bold && item.type != PriceDetails.BreakdownItem.Type.ELECTRICITY_PRICE) {
                f2.i_2.d
            } else {
                f2.i_2.b
            }
            val rowModifier = androidx.compose.foundation.layout.r_2.g(modifier)
            val verticalAlignment = rq.r_2.H
            val composerImpl = composer as androidx.compose.runtime.d_2
            // Row: color dot, title column, price
            composerImpl.W(693286680)
            val rowPolicy = v.k0_2.a(androidx.compose.foundation.layout.b_2.a, verticalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val constructor = androidx.compose.ui.node.d_2.b
            val rowContent = androidx.compose.ui.layout.d_2.m(rowModifier)
            // This is computed once and checked before the row node and again before the column
            // node; when it is false, e_2.w() is called and a NullPointerException is thrown.
            val hasApplier = composerImpl.a is j0.c_2
            if (!hasApplier) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.i(composerImpl, rowLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is written when composerImpl.O is true or when nk.c_2.e finds that K()
            // differs from rowHash; the column repeats this check with its own hash.
            if (composerImpl.O || !nk.c_2.e(composerImpl.K(), rowHash)) {
                g0.b_2.v(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            g0.b_2.w(0, rowContent, j0.i1_2(composerImpl), composerImpl, 2058660585)
            val rowScope = v.m0_2.a
            val companion = u0.i_2.b
            // dotSize is also passed to the column's a_2.v call, so changing it changes both the
            // dot and the column modifier.
            val dotModifier = androidx.compose.foundation.layout.a_2.v(companion, 0.0f, 21f, 0.0f, 24f, 5)
            val dotSize = 12f
            // The dot takes breakdownColor of item.color, which is the same color the title text
            // gets, so the two match.
            androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.e_2.e(
                    androidx.compose.foundation.layout.r_2.n(dotModifier, dotSize),
                    breakdownColor(composerImpl, item.color),
                    a0.f_2.a
                ), composerImpl, 0
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.r(companion, 8f), composerImpl)
            val columnModifier = v.l0_2.a(
                rowScope,
                androidx.compose.foundation.layout.a_2.v(companion, 0.0f, 10f, 0.0f, dotSize, 5),
                1.0f
            )
            composerImpl.W(-483455358)
            val columnPolicy = v.n_2.a(androidx.compose.foundation.layout.b_2.c, rq.r_2.J, composerImpl)
            composerImpl.W(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.d_2.m(columnModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.i(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || !nk.c_2.e(composerImpl.K(), columnHash)) {
                g0.b_2.v(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            g0.b_2.w(0, columnContent, j0.i1_2(composerImpl), composerImpl, 2058660585)
            // The title style combines bodyStyle from the current typography with fontWeight
            // through u1.w_2.b, and the price builds an identical style.
            val title = item.title
            val typography = androidx.compose.material.n0_2.b
            val titleStyle = u1.w_2.b(
                0, 0, 16773119, 0L, 0L, 0L, 0L, null, null,
                me.TextStylesKt.bodyStyle(composerImpl.l(typography) as e0.n0_2, composerImpl), null, null,
                null, fontWeight
            )
            androidx.compose.material.m0_2.b(
                title, null, breakdownColor(composerImpl, item.color), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
            )
            composerImpl.W(-79647443)
            val subtitle = item.subtitle
            // A null subtitle skips both the 3f spacer and the muted caption, leaving only the
            // title in the column.
            if (subtitle != null) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(companion, 3f), composerImpl)
                val subtitleStyle = me.TextStylesKt.captionStyle(composerImpl.l(typography) as e0.n0_2, composerImpl)
                androidx.compose.material.m0_2.b(
                    subtitle, null,
                    k8.DispatcherProvider.mutedColor(composerImpl.l(androidx.compose.material.j_2.a) as e0.f_2), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530
                )
            }
            // Closing the column here makes the price the row's last child rather than a line
            // under the title.
            g0.b_2.y(composerImpl, false, false, true, false)
            composerImpl.t(false)
            val price = item.price
            val priceStyle = u1.w_2.b(
                0, 0, 16773119, 0L, 0L, 0L, 0L, null, null,
                me.TextStylesKt.bodyStyle(composerImpl.l(typography) as e0.n0_2, composerImpl), null, null,
                null, fontWeight
            )
            // The price uses secondaryColor instead of the item color, so only the dot and the
            // title reflect item.color.
            androidx.compose.material.m0_2.b(
                price, null,
                k8.DispatcherProvider.secondaryColor(composerImpl.l(androidx.compose.material.j_2.a) as e0.f_2), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65530
            )
            g0.b_2.y(composerImpl, false, true, false, false)
        }
        return fo.h_2.a
    }
}
