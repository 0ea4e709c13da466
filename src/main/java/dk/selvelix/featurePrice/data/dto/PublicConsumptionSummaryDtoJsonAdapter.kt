/*
 * Converts PublicConsumptionSummaryDto to and from a JSON object with the keys dateTitle and
 * currentPrice. The string goes through a String adapter and the nested object through the adapter
 * Moshi returns for CurrentPrice. Reading gathers both fields before building the object, and
 * writing emits them in a fixed order.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PublicConsumptionSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PublicConsumptionSummaryDto>() {
    /**
     * Index 0 is dateTitle and index 1 is currentPrice, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTitle", "currentPrice")

    private val dateTitleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dateTitle"
    )

    private val currentPriceAdapter: JsonAdapter<PublicConsumptionSummaryDto.CurrentPrice> = moshi.adapter(
        PublicConsumptionSummaryDto.CurrentPrice::class.java,
        emptySet(),
        "currentPrice"
    )

    override fun fromJson(reader: JsonReader): PublicConsumptionSummaryDto {
        var dateTitle: String? = null
        var currentPrice: PublicConsumptionSummaryDto.CurrentPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and their value is skipped whole, so extra nested data causes
            // no error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateTitle = dateTitleAdapter.fromJson(reader) ?: throw unexpectedNull("dateTitle", "dateTitle", reader)
                // A null currentPrice in the JSON fails here at once, rather than falling through
                // to missingProperty.
                1 -> currentPrice = currentPriceAdapter.fromJson(reader) ?: throw unexpectedNull("currentPrice", "currentPrice", reader)
            }
        }
        reader.endObject()
        // An object with only dateTitle reaches this point with currentPrice still null and throws
        // missingProperty for currentPrice.
        return PublicConsumptionSummaryDto(
            dateTitle = dateTitle ?: throw missingProperty("dateTitle", "dateTitle", reader),
            currentPrice = currentPrice ?: throw missingProperty("currentPrice", "currentPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicConsumptionSummaryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTitle")
        dateTitleAdapter.toJson(writer, value_.dateTitle)
        writer.name("currentPrice")
        currentPriceAdapter.toJson(writer, value_.currentPrice)
        writer.endObject()
    }

    /**
     * 49 is 21 for "GeneratedJsonAdapter(", plus 27 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PublicConsumptionSummaryDto").append(')')
    }
}
