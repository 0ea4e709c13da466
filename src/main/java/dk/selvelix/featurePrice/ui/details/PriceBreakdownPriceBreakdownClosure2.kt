/*
 * Re-invokes PriceBreakdown with the captured modifier, data, color and onItemClick, plus the
 * incoming composer; changed is passed with its lowest bit set, so 0 becomes 1, and flags pass
 * unchanged.
 */
package dk.selvelix.featurePrice.ui.details

import kotlin.jvm.internal.Lambda
import ro.n_2
import u0.k_2

internal class PriceBreakdownPriceBreakdownClosure2(
    val modifier: k_2,
    val data: PriceBreakdownData,
    val color: Long,
    val onItemClick: ro.k_2,
    val changed: Int,
    val flags: Int
) : Lambda<Any?>(
    2
), n_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as j0.f_2
        (second as Number).toInt()
        val c = r5.b0_2.Y(changed or 1)
        PriceBreakdown(modifier, data, color, onItemClick, composer, c, flags)
        return fo.h_2.a
    }
}
