/*
 * Converts SolteVikDto to and from a JSON object with Moshi. The constructor gets one delegate
 * adapter per property from the given Moshi, and every fromJson and toJson call reuses them.
 * Reading matches each key against a prebuilt options table by index and collects values in
 * locals. The DTO is built only after the object ends, so a missing promotions key can be
 * detected. Writing emits the five keys in declaration order.
 */
package dk.selvelix.featureOverview.data.dto

import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import mapping.PromotionConvertible
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SolteVikDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SolteVikDto>() {
    /**
     * Key order must match indices 0–4 in fromJson's when, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPrice",
            "inspiration", "cheapestPriceForecast", "greenEnergyBreakdown", "promotions")

    private val currentPriceAdapter: JsonAdapter<CurrentPriceDto?> =
            moshi.adapter<CurrentPriceDto?>(CurrentPriceDto::class.java, emptySet(), "currentPrice")

    private val inspirationAdapter: JsonAdapter<InspirationDto?> =
            moshi.adapter<InspirationDto?>(InspirationDto::class.java, emptySet(), "inspiration")

    private val cheapestPriceForecastAdapter: JsonAdapter<CheapestPriceForecastDto?> =
            moshi.adapter<CheapestPriceForecastDto?>(CheapestPriceForecastDto::class.java, emptySet(),
            "cheapestPriceForecast")

    private val greenEnergyBreakdownAdapter: JsonAdapter<GreenEnergyBreakdownDto?> =
            moshi.adapter<GreenEnergyBreakdownDto?>(GreenEnergyBreakdownDto::class.java, emptySet(),
            "greenEnergyBreakdown")

    /**
     * A parameterized List type is needed because List<PromotionConvertible> cannot be expressed
     * as a plain Class; MutableList::class.java is java.util.List.
     */
    private val promotionsAdapter: JsonAdapter<List<PromotionConvertible>> =
            moshi.adapter<List<PromotionConvertible>>(Types.newParameterizedType(MutableList::class.java,
            PromotionConvertible::class.java), emptySet(), "promotions")

    override fun fromJson(reader: JsonReader): SolteVikDto {
        var currentPrice: CurrentPriceDto? = null
        var inspiration: InspirationDto? = null
        var cheapestPriceForecast: CheapestPriceForecastDto? = null
        var greenEnergyBreakdown: GreenEnergyBreakdownDto? = null
        // Nullable so that a key never seen stays null and can be told apart after the loop; a
        // repeated key simply overwrites the earlier value.
        var promotions: List<PromotionConvertible>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> currentPrice = this.currentPriceAdapter.fromJson(reader)
                1 -> inspiration = this.inspirationAdapter.fromJson(reader)
                2 -> cheapestPriceForecast = this.cheapestPriceForecastAdapter.fromJson(reader)
                3 -> greenEnergyBreakdown = this.greenEnergyBreakdownAdapter.fromJson(reader)
                // An explicit JSON null for promotions throws unexpectedNull, unlike the four
                // optional sections, which keep null.
                4 -> promotions = this.promotionsAdapter.fromJson(reader) ?: throw unexpectedNull("promotions", "promotions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SolteVikDto(
            currentPrice = currentPrice,
            inspiration = inspiration,
            cheapestPriceForecast = cheapestPriceForecast,
            greenEnergyBreakdown = greenEnergyBreakdown,
            promotions = promotions ?: throw missingProperty("promotions", "promotions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SolteVikDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key name is passed to the writer even when its value is null, in the same order as
        // the options table.
        writer.beginObject()
        writer.name("currentPrice")
        this.currentPriceAdapter.toJson(writer, value.currentPrice)
        writer.name("inspiration")
        this.inspirationAdapter.toJson(writer, value.inspiration)
        writer.name("cheapestPriceForecast")
        this.cheapestPriceForecastAdapter.toJson(writer, value.cheapestPriceForecast)
        writer.name("greenEnergyBreakdown")
        this.greenEnergyBreakdownAdapter.toJson(writer, value.greenEnergyBreakdown)
        writer.name("promotions")
        this.promotionsAdapter.toJson(writer, value.promotions)
        writer.endObject()
    }

    /**
     * Returns a fixed label with no field values.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SolteVikDto").append(')')
    }
}
