/*
 * Reads and writes CurrentConsumptionState.Content as a JSON object with consumption and period
 * fields, handing each field to the Moshi adapter for its type. fromJson accepts the fields in any
 * order and builds Content only after the object closes; toJson always writes both fields in a
 * fixed order.
 */
package dk.selvelix.featureWidgets.ui.currentConsumption

import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption
import dk.selvelix.sharedEntities.Period

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CurrentConsumptionState_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentConsumptionState.Content>() {
    /**
     * The order of names here sets the indices 0 and 1 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumption", "period")

    private val consumptionAdapter: JsonAdapter<WidgetCurrentConsumption> =
        moshi.adapter<WidgetCurrentConsumption>(WidgetCurrentConsumption::class.java, emptySet(),
            "consumption")

    private val periodAdapter: JsonAdapter<Period> = moshi.adapter<Period>(Period::class.java, emptySet(),
        "period")

    public override fun fromJson(reader: JsonReader): CurrentConsumptionState.Content {
        var consumption: WidgetCurrentConsumption? = null
        var period: Period? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their value. A repeated name
            // overwrites the earlier value, and an explicit JSON null throws unexpectedNull.
            when (reader.selectName(options)) {
                0 -> consumption =
                    consumptionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consumption", "consumption", reader)
                1 -> period =
                    periodAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("period", "period", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws missingProperty; for example, an object holding
        // only period fails on consumption.
        return CurrentConsumptionState.Content(
            consumption = consumption ?: throw
                Util.missingProperty("consumption", "consumption", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_:
            CurrentConsumptionState.Content?) {
        // Null input throws; callers that must write null wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumption")
        consumptionAdapter.toJson(writer, value_.consumption)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("CurrentConsumptionState.Content")
                .append(')')
    }
}
