/*
 * Converts ElectricityPriceState.Content to and from a JSON object with the keys electricityPrice
 * and showTime. Each value goes through an adapter taken from Moshi at construction. fromJson
 * reads the fields in any order into nullable locals and skips unknown keys. It builds the Content
 * only after the object is closed and both fields were seen. toJson always writes the two keys in
 * the same order.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice

public class ElectricityPriceState_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElectricityPriceState.Content>() {
    /**
     * Index order matters: selectName returns 0 for electricityPrice and 1 for showTime, matching
     * the branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("electricityPrice", "showTime")

    val electricityPriceAdapter: JsonAdapter<WidgetElectricityPrice> =
        moshi.adapter(WidgetElectricityPrice::class.java, emptySet(), "electricityPrice")

    val showTimeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showTime")

    override fun fromJson(reader: JsonReader): ElectricityPriceState.Content {
        reader.beginObject()
        var electricityPrice: WidgetElectricityPrice? = null
        var showTime: Boolean? = null

        // A duplicate key is not rejected; the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here at once, while a key that never appears is
                // caught after the loop.
                0 -> {
                    electricityPrice = electricityPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("electricityPrice", "electricityPrice", reader)
                }

                1 -> {
                    showTime = showTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showTime", "showTime", reader)
                }
            }
        }

        reader.endObject()
        // Missing fields are checked in declaration order, so an object lacking both reports
        // electricityPrice.
        if (electricityPrice == null) {
            throw Util.missingProperty("electricityPrice", "electricityPrice", reader)
        } else if (showTime == null) {
            throw Util.missingProperty("showTime", "showTime", reader)
        } else {
            return ElectricityPriceState.Content(electricityPrice, showTime)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ElectricityPriceState.Content?) {
        // A null Content is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("electricityPrice")
            electricityPriceAdapter.toJson(writer, value_.electricityPrice)
            writer.name("showTime")
            showTimeAdapter.toJson(writer, value_.showTime)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ElectricityPriceState.Content)"
    }
}
