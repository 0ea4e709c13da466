/*
 * Holds one widget reading: a float value at a local timestamp, its record type, and an optional
 * intensity that defaults to null.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class Record(
  val value: Float,
  val timestamp: LocalDateTime,
  val type: RecordType,
  val intensity: Intensity? = null
)
