/*
 * A zero-argument callback that passes the captured card's dateTime to onDateSelected, so each
 * card reports its own dateTime when run.
 */
package dk.selvelix.featurePrice.ui.details

import kotlin.jvm.internal.Lambda
import ro.a_2
import ro.k_2
import app.pricing.PriceCardData

internal class PriceCardsPriceCardClosure(
    val onDateSelected: k_2,
    val card: PriceCardData
) : Lambda<Any?>(0), a_2 {
    override fun invoke(): Any? {
        onDateSelected(card.dateTime)
        return fo.h_2.a
    }
}
