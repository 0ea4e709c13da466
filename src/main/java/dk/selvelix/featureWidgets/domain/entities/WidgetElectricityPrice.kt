/*
 * Holds an electricity price snapshot (current price, its timestamp and unit, plus a list of
 * Record entries) with value equality over all four fields. @JsonClass(generateAdapter = true)
 * makes Moshi use WidgetElectricityPriceJsonAdapter for this type.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class WidgetElectricityPrice(val currentPrice: String, val currentTimestamp: LocalDateTime, val unit: String, val records: List<Record>) {
   override fun toString(): String = "WidgetElectricityPrice(currentPrice=$currentPrice, currentTimestamp=$currentTimestamp, unit=$unit, records=$records)"

   override fun hashCode(): Int {
      var result = currentPrice.hashCode()
      result = 31 * result + currentTimestamp.hashCode()
      result = 31 * result + unit.hashCode()
      result = 31 * result + records.hashCode()
      return result
   }

   /**
    * records compare as lists, element by element and in order, so the same entries in another
    * order are unequal.
    */
   override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is WidgetElectricityPrice) return false
      if (currentPrice != other.currentPrice) return false
      if (currentTimestamp != other.currentTimestamp) return false
      if (unit != other.unit) return false
      if (records != other.records) return false
      return true
   }
}
