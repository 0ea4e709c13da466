/*
 * Reads and writes PublicConsumptionDto as a JSON object whose single required key, promotions,
 * holds an array. Element handling is delegated to a List<Promotion> adapter that the supplied
 * Moshi builds at construction, so whatever Moshi resolves for Promotion decides how each array
 * entry is parsed and written. fromJson ignores every other key and throws if promotions is
 * missing or null.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import mapping.PromotionConvertible as Promotion

class PublicConsumptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PublicConsumptionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promotions")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val promotionsAdapter: JsonAdapter<List<Promotion>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Promotion::class.java),
        emptySet(), "promotions")

    override fun fromJson(reader: JsonReader): PublicConsumptionDto {
        var promotions: List<Promotion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promotions = promotionsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promotions", "promotions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicConsumptionDto(
            promotions = promotions ?: throw Util.missingProperty("promotions",
                "promotions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PublicConsumptionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value.promotions)
        writer.endObject()
    }

    /**
     * Capacity 42 is 21 + 20 + 1, the exact length of the appended text.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PublicConsumptionDto").append(')') }
}
