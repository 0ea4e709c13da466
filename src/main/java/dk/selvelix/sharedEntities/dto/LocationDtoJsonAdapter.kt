/*
 * Reads and writes LocationDto as a JSON object with the keys id, address and onboardingProgress.
 * fromJson stores each value in a nullable local as its key appears, in any order, and skips keys
 * it does not know. After endObject it throws for any of the three fields still unset. toJson
 * writes the three keys in a fixed order.
 */
package dk.selvelix.sharedEntities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "address", "onboardingProgress")

    /**
     * One string adapter serves both id and address.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "onboardingProgress")

    override fun fromJson(reader: JsonReader): LocationDto {
        var id: String? = null
        var address: String? = null
        var onboardingProgress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps id to 0, address to 1 and onboardingProgress to 2 by their position
            // in options, and returns -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address", "address", reader)
                2 -> onboardingProgress = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("onboardingProgress", "onboardingProgress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object lacking both id and address reports id as
        // the missing property.
        return LocationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                onboardingProgress = onboardingProgress ?: throw Util.missingProperty("onboardingProgress", "onboardingProgress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationDto?) {
        // A non-null value is required here; a null throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("onboardingProgress")
        intAdapter.toJson(writer, value.onboardingProgress)
        writer.endObject()
    }

    /**
     * 33 = 21 for the prefix + 11 for LocationDto + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("LocationDto")
            append(')')
        }
}
