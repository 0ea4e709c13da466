/*
 * Reads and writes LocationsDto as a JSON object with one locations key, handing the list itself
 * to an adapter that Moshi resolves for List<LocationDto>. fromJson walks the object's names,
 * keeps the last locations value seen, and skips every other name together with its value. It
 * throws if the key is absent or holds null. toJson refuses a null value and writes only the one
 * key.
 */
package dk.selvelix.featureOnboarding.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.LocationDto

class LocationsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDto>() {
    /**
     * selectName matches against this list, so it returns 0 for locations and -1 for any other
     * name.
     */
    private val options: Options = Options.of("locations")

    private val nullableListOfLocationDtoAdapter: JsonAdapter<List<LocationDto>> =
        moshi.adapter<List<LocationDto>>(Types.newParameterizedType(List::class.java,
                LocationDto::class.java), emptySet(),
                "locations")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationsDto").append(')') }

    override fun fromJson(reader: JsonReader): LocationsDto {
        var locations: List<LocationDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locations =
                        nullableListOfLocationDtoAdapter.fromJson(reader) ?: throw
                        // A JSON null here throws at once, so it never reaches the
                        // missing-property check below.
                        Util.unexpectedNull("locations", "locations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // locations is still null only when no locations key appeared, so for an input of {} this
        // throws missingProperty.
        return LocationsDto(
            locations = locations ?: throw Util.missingProperty("locations", "locations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        nullableListOfLocationDtoAdapter.toJson(writer, value.locations)
        writer.endObject()
    }
}
