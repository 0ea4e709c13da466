/*
 * Reads and writes CO2RecordDto as a JSON object with Moshi. fromJson collects each recognised key
 * into a local slot through cached child adapters and skips unknown keys. It builds the record
 * only after endObject, rejecting required keys that are null or absent. toJson writes the five
 * keys in a fixed order using the same adapters.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import kotlin.collections.emptySet

class CO2RecordDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CO2RecordDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "value", "timestamp", "state", "type", "greenEnergyBreakdown"
    )

    /**
     * Built for the primitive float type; fromJson keeps the result in a boxed Float? so an absent
     * key can be told apart from 0.0.
     */
    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(), "value")
    /**
     * Shared by timestamp, state and type, all required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "timestamp")
    private val greenEnergyBreakdownAdapter: JsonAdapter<GreenEnergyBreakdownDto?> =
            moshi.adapter<GreenEnergyBreakdownDto?>(
                    GreenEnergyBreakdownDto::class.java,
                    emptySet(),
                    "greenEnergyBreakdown"
            )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CO2RecordDto"})"
    }

    override fun fromJson(reader: JsonReader): CO2RecordDto {
        var value: Float? = null
        var timestamp: String? = null
        var state: String? = null
        var type: String? = null
        var greenEnergyBreakdown: GreenEnergyBreakdownDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull, while 0 is kept, since only null marks the
                // slot as unset.
                0 -> value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                )

                1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader
                )

                2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state",
                        "state",
                        reader
                )

                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                )

                // greenEnergyBreakdown is optional: JSON null or a missing key both leave it null.
                4 -> greenEnergyBreakdown = greenEnergyBreakdownAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name must be skipped before its value, since selectName leaves it
                    // unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"value":1.5,"timestamp":"t","state":"s"} fails here on type, while adding
        // "type":"x" yields a record with a null greenEnergyBreakdown.
        return CO2RecordDto(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                timestamp = timestamp ?: throw Util.missingProperty(
                        "timestamp",
                        "timestamp",
                        reader
                ),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                greenEnergyBreakdown = greenEnergyBreakdown
        )
    }

    override fun toJson(writer: JsonWriter, value: CO2RecordDto?) {
        // Writing a null record throws; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // greenEnergyBreakdown is named even when null; the writer's serializeNulls setting
        // decides whether it is emitted.
        writer.name("greenEnergyBreakdown")
        greenEnergyBreakdownAdapter.toJson(writer, value.greenEnergyBreakdown)
        writer.endObject()
    }

}
