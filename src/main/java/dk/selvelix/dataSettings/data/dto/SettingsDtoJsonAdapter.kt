/*
 * Converts SettingsDto to and from a JSON object whose only known key is locations. Other keys are
 * skipped, and locations must be present and non-null.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.LocationDto

class SettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsDto>() {

  /**
   * With a single option, selectName yields 0 for locations and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  private val locationsAdapter: JsonAdapter<List<LocationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationDto::class.java), emptySet(), "locations")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SettingsDto")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SettingsDto {
    reader.beginObject()
    var locations: List<LocationDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An empty locations array gives an empty list and is accepted.
        0 -> locations = locationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
            "locations", reader)
      }
    }
    reader.endObject()
    // For example, input holding only unrelated keys fails here, because locations was never
    // assigned.
    return SettingsDto(
        locations = locations ?: throw Util.missingProperty("locations", "locations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output holds exactly the locations key, whatever extra keys the input had.
    writer.beginObject()
    writer.name("locations")
    locationsAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }
}
