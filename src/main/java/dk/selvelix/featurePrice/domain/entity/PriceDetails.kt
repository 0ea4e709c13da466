package dk.selvelix.featurePrice.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class PriceDetails {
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
        enum class Type {
            ELECTRICITY_PRICE,
            TAX
        }
    }

    class Value {
        enum class Type {
            ACTUAL,
            PREDICTION
        }
    }
}
