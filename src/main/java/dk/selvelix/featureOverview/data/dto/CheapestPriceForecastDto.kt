/*
 * Describes the JSON shape of a cheapest-price forecast: a tax string plus an ordered list of
 * items. Each item is either an Info entry or a Timeslot entry. toModel maps each item onto the
 * app.overview2 model types with the same field values.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.overview2.CheapestPriceForecast
import app.overview2.Info
import app.overview2.Timeslot

@JsonClass(generateAdapter = true)
data class CheapestPriceForecastDto(
    @Json(name = "tax")
    val tax: String,
    @Json(name = "timeslots")
    val timeslots: List<Item>
) {

    /**
     * Only the two subclasses below carry the generateAdapter annotation. Item itself does not.
     */
    sealed class Item {

        @JsonClass(generateAdapter = true)
        data class Info(
            @Json(name = "title")
            val title: String,
            @Json(name = "tag")
            val tag: String? = null,
        ) : Item()

        /**
         * fromDate and toDate are nullable but have no default. Kotlin callers must pass them,
         * while tag may be left out.
         */
        @JsonClass(generateAdapter = true)
        data class Timeslot(
            @Json(name = "interval")
            val interval: String,
            @Json(name = "price")
            val price: String,
            @Json(name = "tag")
            val tag: String? = null,
            @Json(name = "timestamp")
            val timestamp: String,
            @Json(name = "fromDate")
            val fromDate: String?,
            @Json(name = "toDate")
            val toDate: String?,
        ) : Item()
    }

    /**
     * Keeps tax and the item order unchanged. Because Item is sealed, the when needs no else
     * branch, and a new subtype will not compile until it is handled here.
     */
    fun toModel(): CheapestPriceForecast = CheapestPriceForecast(
        tax,
        timeslots.map {
            when (it) {
                is Item.Info -> Info(
                    it.title,
                    it.tag,
                )
                is Item.Timeslot -> Timeslot(
                    it.interval,
                    it.price,
                    it.tag,
                    it.timestamp,
                    it.fromDate,
                    it.toDate,
                )
            }
        }
    )
}
