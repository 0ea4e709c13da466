/*
 * Bundles one price breakdown with its hour and tax flag as a Parcelable so it can be put in a
 * Bundle.
 */
package dk.selvelix.featurePrice.ui.details

import android.os.Parcelable
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceBreakdownData(
    val priceBreakdown: PriceDetails.Breakdown,
    val hour: Int,
    val includeTax: Boolean,
) : Parcelable
