/*
 * Holds the parsed current-price response, a list of timestamped price entries plus the current
 * timestamp, and converts it into the domain CurrentPrice, where each entry's raw state text
 * becomes an Intensity enum value.
 */
package dk.selvelix.featureOverview.data.dto

import kotlinx.collections.immutable.toImmutableList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.Intensity
import app.overview2.CurrentPrice
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CurrentPriceDto(
    @Json(name = "values") val values: List<Value>,
    @Json(name = "currentTimestamp") val currentTimestamp: String
) {
    fun toDomainModel() = CurrentPrice(
        values.map {
            // The state is uppercased with Locale.ROOT so the match does not depend on the device
            // language; Intensity.valueOf throws IllegalArgumentException when no constant has
            // that exact name, which aborts the whole conversion.
            app.overview2.Value(it.value, it.timestamp, Intensity.valueOf(it.state.uppercase(Locale.ROOT)))
        }.toImmutableList(),
        currentTimestamp
    )

    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name="value") val value: String,
        @Json(name="timestamp") val timestamp: String,
        @Json(name="state") val state: String
    )
}
