package dk.selvelix.featureWidgets.ui.consumption

import com.squareup.moshi.JsonReader.Options as e_2
import com.squareup.moshi.Moshi as d0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.JsonWriter as y_2

class ConsumptionState_EmptyJsonAdapter(
    moshi: d0_2,
) : s_2<ConsumptionState.Empty>() {
    private val options: e_2 = e_2.of()

    override fun fromJson(reader: v_2): ConsumptionState.Empty {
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
        return ConsumptionState.Empty()
    }

    override fun toJson(
        writer: y_2,
        value_: ConsumptionState.Empty?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsumptionState.Empty)"
}
