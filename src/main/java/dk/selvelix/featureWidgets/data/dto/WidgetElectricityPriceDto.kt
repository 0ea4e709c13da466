/*
 * Holds a price snapshot with its record series and converts it to a WidgetElectricityPrice. With
 * no @Json names given, the JSON keys are the property names.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonClass
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class WidgetElectricityPriceDto(

  val currentPrice: String,

  val currentTimestamp: String,

  val unit: String,

  val values: List<RecordDto>,

) {
  fun toWidgetElectricityPrice(): WidgetElectricityPrice {
    return WidgetElectricityPrice(
        currentPrice = currentPrice,
        currentTimestamp = ZonedDateTime.parse(currentTimestamp).toLocalDateTime(),
        unit = unit,
        records = values.map(RecordDto::toRecord)
    )
  }
}
