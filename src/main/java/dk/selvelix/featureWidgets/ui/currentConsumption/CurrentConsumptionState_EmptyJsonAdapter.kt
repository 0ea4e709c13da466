/*
 * Maps CurrentConsumptionState.Empty to and from an empty JSON object; the state has no fields, so
 * only the object braces matter.
 */
package dk.selvelix.featureWidgets.ui.currentConsumption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CurrentConsumptionState_EmptyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentConsumptionState.Empty>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * With no names in options, selectName returns -1 for every key, so all members are skipped.
     * Input that is not an object fails at beginObject, and each call returns a new instance.
     */
    public override fun fromJson(reader: JsonReader): CurrentConsumptionState.Empty {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentConsumptionState.Empty()
    }

    public override fun toJson(writer: JsonWriter, value_: CurrentConsumptionState.Empty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CurrentConsumptionState.Empty")
                .append(')')
    }
}
