/*
 * Reads and writes one PriceDetailsDto.Value JSON object through Moshi's streaming reader and
 * writer, using field adapters fetched once from the Moshi instance when the adapter is built.
 * fromJson collects values into local nullables and builds the value only after the object closes,
 * so required fields are checked at the end, while toJson emits all six fields in a fixed order.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PriceDetailsDto_ValueJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDetailsDto.Value>() {
    /**
     * Order matters here: selectName returns the position of the key in this list, so the indices
     * 0 to 5 in fromJson must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "type", "value", "state", "breakdown", "prediction")

    /**
     * This adapter also serves the type field, since both fields are non-null strings.
     */
    private val timestampAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timestamp"
    )

    private val valueAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "value"
    )

    private val stateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "state"
    )

    private val breakdownAdapter: JsonAdapter<PriceDetailsDto.Breakdown> = moshi.adapter(
        PriceDetailsDto.Breakdown::class.java,
        emptySet(),
        "breakdown"
    )

    private val predictionAdapter: JsonAdapter<PriceDetailsDto.Prediction?> = moshi.adapter(
        PriceDetailsDto.Prediction::class.java,
        emptySet(),
        "prediction"
    )

    override fun fromJson(reader: JsonReader): PriceDetailsDto.Value {
        var timestamp: String? = null
        var type: String? = null
        var value_: Float? = null
        var state: String? = null
        var breakdown: PriceDetailsDto.Breakdown? = null
        var prediction: PriceDetailsDto.Prediction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and names outside options give -1 and are
            // skipped together with their value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null in a required field fails here at once, while an absent
                // key fails only when the value is constructed below.
                0 -> timestamp = timestampAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp", "timestamp", reader)
                1 -> type = timestampAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> value_ = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                // state and prediction accept null, and they stay null when their key is absent.
                3 -> state = stateAdapter.fromJson(reader)
                4 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw unexpectedNull("breakdown", "breakdown", reader)
                5 -> prediction = predictionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For an empty object {}, timestamp is checked first, so the missingProperty error names
        // timestamp.
        return PriceDetailsDto.Value(
            timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            value = value_ ?: throw missingProperty("value__", "value", reader),
            state = state,
            breakdown = breakdown ?: throw missingProperty("breakdown", "breakdown", reader),
            prediction = prediction
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceDetailsDto.Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        timestampAdapter.toJson(writer, value_.type)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        // Whether a null state or prediction is written as null or dropped depends on the writer's
        // serializeNulls setting.
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("breakdown")
        breakdownAdapter.toJson(writer, value_.breakdown)
        writer.name("prediction")
        predictionAdapter.toJson(writer, value_.prediction)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PriceDetailsDto.Value").append(')')
    }
}
