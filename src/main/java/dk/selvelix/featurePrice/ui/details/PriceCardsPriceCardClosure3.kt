/*
 * Re-invokes PriceCard with all captured arguments and the incoming composer. It keeps two Int
 * values: changed is passed through as an ordinary argument after card, while only changed2 gets
 * its lowest bit set, so a changed2 of 4 becomes 5.
 */
package dk.selvelix.featurePrice.ui.details

import a1.p0_2
import kotlin.jvm.internal.Lambda
import ro.n_2
import u0.k_2
import app.pricing.PriceCardData

internal class PriceCardsPriceCardClosure3(
    val modifier: k_2,
    val title: String,
    val highlighted: Boolean,
    val card: PriceCardData,
    val changed: Int,
    val style: p0_2,
    val onClick: ro.k_2,
    val changed2: Int,
    val flags: Int
) : Lambda<Any?>(
    2
), n_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as j0.f_2
        (second as Number).toInt()
        val c = r5.b0_2.Y(changed2 or 1)
        PriceCard(modifier, title, highlighted, card, changed, style, onClick, composer, c, flags)
        return fo.h_2.a
    }
}
