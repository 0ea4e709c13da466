/*
 * Reads and writes RecordDto as a JSON object with four required keys: value, timestamp, type and
 * notes. fromJson scans names in any order into nullable locals, then builds the DTO after
 * endObject and throws if any key was never seen. toJson emits the keys in the fixed order value,
 * timestamp, type, notes. Timestamp and type share one String adapter, and notes go through a
 * List<NoteDto> adapter taken from the supplied Moshi.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.note.NoteDto
import com.squareup.moshi.Types

class RecordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecordDto>() {
    /**
     * selectName returns these positions, 0 to 3, which the when branches below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp", "type", "notes")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * The Kotlin property is notesDto, but the JSON key stays notes, as the options list and
     * toJson show.
     */
    private val notesAdapter: JsonAdapter<List<NoteDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NoteDto::class.java), emptySet(), "notesDto")

    override fun fromJson(reader: JsonReader): RecordDto {
        var value_: Float? = null
        var timestamp: String? = null
        var type: String? = null
        var notesDto: List<NoteDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each occurrence of a matched key is stored, so a duplicate overwrites the earlier
            // value. A JSON null throws straight away instead of waiting for the missing-property
            // check.
            when (reader.selectName(options)) {
                0 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                1 -> timestamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                3 -> notesDto = notesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notesDto", "notes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecordDto(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            notesDto = notesDto ?: throw Util.missingProperty("notesDto", "notes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecordDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("notes")
        notesAdapter.toJson(writer, value_.notesDto)
        writer.endObject()
    }

    /**
     * Capacity 31 is 21 + 9 + 1, the full length of the appended text.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("RecordDto").append(')') }
}
