/*
 * Reads and writes the field-free Unauthorized state as a JSON object. Reading accepts any object,
 * discards all its keys and returns a new instance. Writing always emits an empty object with no
 * fields.
 */
package dk.selvelix.featureWidgets.ui.consumption

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ConsumptionState_UnauthorizedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsumptionState.Unauthorized>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ConsumptionState.Unauthorized {
        reader.beginObject()

        while (reader.hasNext()) {
            // With an empty option list, selectName returns -1 for every key, so each key and its
            // value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConsumptionState.Unauthorized()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConsumptionState.Unauthorized?,
    ) {
        // A bare null is rejected. Nullable values must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsumptionState.Unauthorized)"
}
