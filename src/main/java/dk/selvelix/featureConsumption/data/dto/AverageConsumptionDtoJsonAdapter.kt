/*
 * Converts AverageConsumptionDto to and from JSON with Moshi's streaming reader and writer.
 * fromJson stores each known key in a nullable local, skips unknown keys, and builds the object
 * only after the closing brace. toJson writes both fields in a fixed order.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AverageConsumptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AverageConsumptionDto>() {
    /**
     * The name indices match the when branches: 0 is title and 1 is averageTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "averageTitle")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun fromJson(reader: JsonReader): AverageConsumptionDto {
        var title: String? = null
        var averageTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key throws later as a missing
                // property.
                0 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    averageTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("averageTitle", "averageTitle", reader)
                -1 -> {
                    // Names outside options give -1, and the name and its value are both skipped,
                    // so extra fields such as "x":1 do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is kept.
        return AverageConsumptionDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            averageTitle = averageTitle ?: throw Util.missingProperty("averageTitle", "averageTitle", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AverageConsumptionDto?,
    ) {
        // Null values are rejected here, and wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("averageTitle")
        stringAdapter.toJson(writer, value.averageTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AverageConsumptionDto)"
}
