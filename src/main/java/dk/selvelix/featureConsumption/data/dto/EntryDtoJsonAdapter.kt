/*
 * Reads and writes EntryDto as a JSON object with a numeric value and a string title, using a
 * Float adapter and a String adapter from the supplied Moshi. fromJson keeps each field in a
 * nullable local until the object closes, so key order in the input does not matter. It then
 * throws if either key never appeared.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EntryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): EntryDto {
        var value_: Float? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is value and 1 is title, as in options. A JSON null throws immediately, a
            // repeated key overwrites the earlier one, and an unmatched name is skipped together
            // with its value.
            when (reader.selectName(options)) {
                0 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EntryDto(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * A null EntryDto throws, so callers that need null support wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: EntryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("EntryDto").append(')') }
}
