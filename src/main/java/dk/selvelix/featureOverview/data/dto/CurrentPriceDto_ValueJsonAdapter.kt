package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentPriceDto_ValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentPriceDto.Value>() {
    /**
     * Indices follow this order: 0 value, 1 timestamp, 2 state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp", "state")

    /**
     * One String adapter serves all three fields because each is a plain JSON string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(CurrentPriceDto.Value)"

    override fun fromJson(reader: JsonReader): CurrentPriceDto.Value {
        var value_: String? = null
        var timestamp: String? = null
        var state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key (-1) is skipped with its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any field throws JsonDataException immediately instead of being
                // stored.
                0 -> value_ = this.nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader,
                )

                1 -> timestamp = this.nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp",
                    "timestamp",
                    reader,
                )

                2 -> state = this.nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state",
                    "state",
                    reader,
                )
            }
        }
        reader.endObject()
        // For example, {"value":"1.2","timestamp":"t"} without "state" is fully consumed and then
        // throws missingProperty for state; the checks run in parameter order, so the first
        // missing field named is the one reported.
        return CurrentPriceDto.Value(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CurrentPriceDto.Value?,
    ) {
        // Writing null is refused; nullSafe() must wrap this adapter when nulls are possible.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and all three are always emitted because
        // the fields are non-null.
        writer.beginObject()
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value.value)
        writer.name("timestamp")
        this.nullableStringAdapter.toJson(writer, value.timestamp)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
