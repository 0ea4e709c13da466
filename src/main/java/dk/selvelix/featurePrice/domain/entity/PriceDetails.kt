/*
 * Holds the data for the price details view: a period with its average price and its cheapest,
 * highest and current price cards, plus a list of timestamped values. Each value carries its own
 * breakdown and an optional prediction. maximumPrice is a Double, while each value is a Float.
 * Only Breakdown and BreakdownItem are Parcelable, so they can go into a Bundle on their own
 * without the rest of the details.
 */
package dk.selvelix.featurePrice.domain.entity

import android.os.Parcelable
import app.pricing.PriceCardData
import dk.selvelix.sharedEntities.Intensity
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

data class PriceDetails(
    val averagePrice: AveragePrice,
    val cheapestPrice: PriceCardData?,
    val currentTimestamp: LocalDateTime,
    val displayPeriod: String,
    val from: String,
    val futurePeriod: String?,
    val highestPrice: PriceCardData?,
    val currentPrice: PriceCardData?,
    val pastPeriod: String?,
    val to: String,
    val values: List<Value>,
    val prediction: Prediction?,
    val maximumPrice: Double,
) {
    data class AveragePrice(val price: String, val unit: String)

    data class Prediction(val accuracyTitle: String)

    @Parcelize
    data class Breakdown(
        val totalWithTax: String,
        val totalWithoutTax: String,
        val items: List<BreakdownItem>,
        val infoText: String
    ) : Parcelable

    @Parcelize
    data class BreakdownItem(
        val title: String,
        val subtitle: String?,
        val price: String,
        val color: String,
        val percentage: Double,
        val type: Type
    ) : Parcelable {
        /**
         * Separates the electricity price from tax entries within one breakdown.
         */
        enum class Type {
            ELECTRICITY_PRICE,
            TAX
        }
    }

    data class Value(
        val timestamp: LocalDateTime,
        val type: Type,
        val value: Float,
        val state: Intensity?,
        val breakdown: Breakdown,
        val prediction: Prediction?,
    ) {
        /**
         * Marks a point as an actual price or a prediction.
         */
        enum class Type {
            ACTUAL,
            PREDICTION
        }
    }
}
