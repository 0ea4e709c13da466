/*
 * Carries one time-stamped value from a widget response and converts it to a domain Record.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.featureWidgets.domain.entities.Record
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import java.time.ZonedDateTime
import java.util.Locale

@JsonClass(generateAdapter = true)
data class RecordDto(

  @Json(name = "value")
  val value: Float,

  @Json(name = "timestamp")
  val timestamp: String,

  @Json(name = "type")
  val type: String,

  @Json(name = "state")
  val state: String?,
) {
  fun toRecord(): Record {
    // ZonedDateTime.parse throws unless the string carries an offset or zone. toLocalDateTime then
    // drops the zone and keeps the wall-clock time as written, without converting it to another
    // zone.
    val timestamp = ZonedDateTime.parse(timestamp).toLocalDateTime()
    val type = RecordType.fromValue(type)
    // Upper-casing with Locale.ROOT makes the lookup ignore case and not depend on the device
    // locale. A null state gives a null intensity, and a state with no matching constant makes
    // valueOf throw.
    val state = state?.uppercase(Locale.ROOT)?.let { Intensity.valueOf(it) }

    return Record(
        value = value,
        timestamp = timestamp,
        type = type,
        intensity = state,
    )
  }
}
