/*
 * Draws the inside of a price card as a three-argument callback that receives the card data, the
 * composer and an Int. A row holds a column with the captured title above the card's own title,
 * then a spacer, then the card's price. The row and the column each run the same node-setup
 * sequence before their children are emitted. All three texts read typography and colors from the
 * composer: the captured title uses the secondary color, and the card's title and price use the
 * primary color.
 */
package dk.selvelix.featurePrice.ui.details

import kotlin.jvm.internal.Lambda
import app.pricing.PriceCardData

internal class PriceCardsPriceCardClosure2x1(val title: String) : Lambda<Any?>(
    3
), ro.o {
    override fun i(
        first: Any?, second: Any?, third: Any?
    ): Any? {
        val data = first as PriceCardData
        val composer = second as j0.f_2
        (third as Number).toInt()
        // There is no early-exit branch here, so every call emits the whole row.
        val verticalAlignment = rq.r_2.H
        val title1 = title
        val composerImpl = composer as androidx.compose.runtime.d_2
        // Row: title column, spacer, price
        composerImpl.W(693286680)
        val companion = u0.i_2.b
        val rowPolicy = v.k0_2.a(androidx.compose.foundation.layout.b_2.a, verticalAlignment, composerImpl)
        composerImpl.W(-1323940314)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val constructor = androidx.compose.ui.node.d_2.b
        val rowContent = androidx.compose.ui.layout.d_2.m(companion)
        // This is checked before both the row and the column; when it is false, e_2.w() is called
        // and a NullPointerException is thrown.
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
        if (composerImpl.O || !nk.c_2.e(composerImpl.K(), rowHash)) {
            g0.b_2.v(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        g0.b_2.w(0, rowContent, j0.i1_2(composerImpl), composerImpl, 2058660585)
        val rowScope = v.m0_2.a
        // The column modifier starts from r_2.j with 40f and then goes through a_2.v with 13f,
        // while the row itself uses the bare companion modifier.
        val columnModifier = androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.layout.r_2.j(companion, 40f, 0.0f, 2), 13f,
            0.0f, 0.0f, 0.0f, 14
        )
        val verticalArrangement = androidx.compose.foundation.layout.b_2.e
        composerImpl.W(-483455358)
        val columnPolicy = v.n_2.a(verticalArrangement, rq.r_2.J, composerImpl)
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
        val typography = androidx.compose.material.n0_2.b
        // The caption line shows the captured title, not data.title; data.title appears below it
        // in body style with labelModifier.
        val titleStyle = me.TextStylesKt.captionStyle(composerImpl.l(typography) as e0.n0_2, composerImpl)
        val colors = androidx.compose.material.j_2.a
        androidx.compose.material.m0_2.b(
            title1, null, k8.DispatcherProvider.secondaryColor(composerImpl.l(colors) as e0.f_2), 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
        )
        val labelModifier = androidx.compose.foundation.layout.a_2.v(companion, 0.0f, 6f, 0.0f, 0.0f, 13)
        val str32 = data.title
        val labelStyle = me.TextStylesKt.bodyStyle(composerImpl.l(typography) as e0.n0_2, composerImpl)
        androidx.compose.material.m0_2.b(
            str32, labelModifier, k8.DispatcherProvider.primaryColor(composerImpl.l(colors) as e0.f_2), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 48, 0, 65528
        )
        // Closing the column here makes the spacer and the price that follow its siblings inside
        // the row.
        g0.b_2.y(composerImpl, false, true, false, false)
        // This spacer is the only child here built from rowScope, with 1.0f.
        androidx.compose.foundation.layout.a_2.d(v.l0_2.a(rowScope, companion, 1.0f), composerImpl)
        val str4 = data.price
        val priceStyle = me.TextStylesKt.titleStyle(composerImpl.l(typography) as e0.n0_2, composerImpl)
        // The price is the only text that uses titleStyle and the only one that passes f2.h_2(2).
        androidx.compose.material.m0_2.b(
            str4, null, k8.DispatcherProvider.primaryColor(composerImpl.l(colors) as e0.f_2), 0L, null, null, null,
            0L, null, f2.h_2(2), 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65018
        )
        // Closes the row with the same argument pattern as the column close above.
        g0.b_2.y(composerImpl, false, true, false, false)
        return fo.h_2.a
    }
}
