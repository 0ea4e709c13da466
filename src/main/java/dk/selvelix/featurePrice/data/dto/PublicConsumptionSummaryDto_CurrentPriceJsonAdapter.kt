/*
 * Maps PublicConsumptionSummaryDto.CurrentPrice to and from a JSON object with the string fields
 * price and unit. One String adapter, looked up under the name price, serves both fields for
 * reading and writing. Values are collected in locals and checked once the object ends.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PublicConsumptionSummaryDto_CurrentPriceJsonAdapter(moshi: Moshi) : JsonAdapter<PublicConsumptionSummaryDto.CurrentPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "unit")

    /**
     * This adapter is shared by price and unit, and the "price" argument is the field name Moshi
     * uses in its lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "price"
    )

    override fun fromJson(reader: JsonReader): PublicConsumptionSummaryDto.CurrentPrice {
        var price: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"price":"1.23"}, price is set here and unit stays null, so construction
                // throws missingProperty for unit.
                0 -> price = stringAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unit", "unit", reader)
            }
        }
        reader.endObject()
        return PublicConsumptionSummaryDto.CurrentPrice(
            price = price ?: throw missingProperty("price", "price", reader),
            unit = unit ?: throw missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicConsumptionSummaryDto.CurrentPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * 62 is 21 for "GeneratedJsonAdapter(", plus 40 for the nested type name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PublicConsumptionSummaryDto.CurrentPrice").append(')')
    }
}
