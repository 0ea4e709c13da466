/*
 * Turns the JSON object for the overview screen into an OverviewDto and back. fromJson walks the
 * object key by key, matches each key against a fixed name table, hands the value to the adapter
 * fetched from Moshi for that member, and builds the DTO only after the closing brace. Only the
 * two title strings are required; the eight nested sections stay null when absent. toJson writes
 * the same ten keys in table order, delegating each nested section to its own adapter, so reading
 * and writing share one set of key names.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import mapping.PromotionConvertible

/**
 * Needs a Moshi instance that can supply adapters for every nested type below; all lookups happen
 * once, when the adapter is constructed.
 */
class OverviewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OverviewDto>() {
    /**
     * Order matters: selectName returns the position of a name in this table, and the when
     * branches in fromJson are keyed on those positions, so reordering or inserting a name means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateTitle",
        "dateSubtitle",
        "currentConsumption",
        "currentPrice",
        "cheapestPriceForecast",
        "consumptionBreakdown",
        "weekConsumption",
        "greenEnergyBreakdown",
        "inspiration",
        "promotions"
    )

    /**
     * One String adapter serves both dateTitle and dateSubtitle; the third argument only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dataTitle")
    private val currentConsumptionAdapter: JsonAdapter<OverviewDto.CurrentConsumption?> = moshi.adapter(OverviewDto.CurrentConsumption::class.java, emptySet(), "currentConsumption")
    private val currentPriceAdapter: JsonAdapter<CurrentPriceDto?> = moshi.adapter(CurrentPriceDto::class.java, emptySet(), "currentPrice")
    private val cheapestPriceForecastAdapter: JsonAdapter<CheapestPriceForecastDto?> = moshi.adapter(CheapestPriceForecastDto::class.java, emptySet(), "cheapestPriceForecast")
    private val consumptionBreakdownAdapter: JsonAdapter<OverviewDto.ConsumptionBreakdown?> = moshi.adapter(OverviewDto.ConsumptionBreakdown::class.java, emptySet(), "consumptionBreakdown")
    private val weekConsumptionAdapter: JsonAdapter<OverviewDto.WeekConsumption?> = moshi.adapter(OverviewDto.WeekConsumption::class.java, emptySet(), "weekConsumption")
    private val greenEnergyBreakdownAdapter: JsonAdapter<GreenEnergyBreakdownDto?> = moshi.adapter(GreenEnergyBreakdownDto::class.java, emptySet(), "greenEnergyBreakdown")
    private val inspirationAdapter: JsonAdapter<InspirationDto?> = moshi.adapter(InspirationDto::class.java, emptySet(), "inspiration")
    /**
     * Built from a parameterized List<PromotionConvertible> type, so Moshi also resolves the
     * element adapter for PromotionConvertible.
     */
    private val promotionsAdapter: JsonAdapter<List<PromotionConvertible>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PromotionConvertible::class.java), emptySet(), "promotions")

    /**
     * Every local starts as null so that, after the loop, a null means the key never appeared or
     * was null; a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): OverviewDto {
        var dateTitle: String? = null
        var dateSubtitle: String? = null
        var currentConsumption: OverviewDto.CurrentConsumption? = null
        var currentPrice: CurrentPriceDto? = null
        var cheapestPriceForecast: CheapestPriceForecastDto? = null
        var consumptionBreakdown: OverviewDto.ConsumptionBreakdown? = null
        var weekConsumption: OverviewDto.WeekConsumption? = null
        var greenEnergyBreakdown: GreenEnergyBreakdownDto? = null
        var inspiration: InspirationDto? = null
        var promotions: List<PromotionConvertible>? = null
        reader.beginObject()

        // Example: {"dateTitle":"Mon","foo":1,"dateSubtitle":"x"} selects 0, then -1 for foo, then
        // 1, and yields a DTO with only the two titles set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, which names dataTitle as the
                // property and dateTitle as the JSON key.
                0 -> dateTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataTitle", "dateTitle", reader)
                1 -> dateSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSubtitle", "dateSubtitle", reader)
                // From here on, each section accepts either a JSON null or an absent key, and both
                // leave it null.
                2 -> currentConsumption = currentConsumptionAdapter.fromJson(reader)
                3 -> currentPrice = currentPriceAdapter.fromJson(reader)
                4 -> cheapestPriceForecast = cheapestPriceForecastAdapter.fromJson(reader)
                5 -> consumptionBreakdown = consumptionBreakdownAdapter.fromJson(reader)
                6 -> weekConsumption = weekConsumptionAdapter.fromJson(reader)
                7 -> greenEnergyBreakdown = greenEnergyBreakdownAdapter.fromJson(reader)
                8 -> inspiration = inspirationAdapter.fromJson(reader)
                9 -> promotions = promotionsAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so it must be skipped before its
                    // value; skipValue also consumes a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run only after endObject, so a missing title is reported once
        // the object has been fully consumed.
        reader.endObject()
        // The JSON key dateTitle feeds the constructor parameter dataTitle, and dateSubtitle feeds
        // dataSubtitle.
        return OverviewDto(
            dataTitle = dateTitle ?: throw Util.missingProperty("dataTitle", "dateTitle", reader),
            dataSubtitle = dateSubtitle ?: throw Util.missingProperty("dataSubtitle", "dateSubtitle", reader),
            currentConsumption = currentConsumption,
            currentPrice = currentPrice,
            cheapestPriceForecast = cheapestPriceForecast,
            consumptionBreakdown = consumptionBreakdown,
            weekConsumption = weekConsumption,
            greenEnergyBreakdown = greenEnergyBreakdown,
            inspiration = inspiration,
            promotions = promotions
        )
    }

    override fun toJson(writer: JsonWriter, value: OverviewDto?) {
        // Null is refused rather than written; callers that need to emit null wrap the adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written on each call, nullable sections included; what a null section turns
        // into is left to its adapter and to the writer's settings.
        writer.name("dateTitle")
        stringAdapter.toJson(writer, value.dataTitle)
        writer.name("dateSubtitle")
        stringAdapter.toJson(writer, value.dataSubtitle)
        writer.name("currentConsumption")
        currentConsumptionAdapter.toJson(writer, value.currentConsumption)
        writer.name("currentPrice")
        currentPriceAdapter.toJson(writer, value.currentPrice)
        writer.name("cheapestPriceForecast")
        cheapestPriceForecastAdapter.toJson(writer, value.cheapestPriceForecast)
        writer.name("consumptionBreakdown")
        consumptionBreakdownAdapter.toJson(writer, value.consumptionBreakdown)
        writer.name("weekConsumption")
        weekConsumptionAdapter.toJson(writer, value.weekConsumption)
        writer.name("greenEnergyBreakdown")
        greenEnergyBreakdownAdapter.toJson(writer, value.greenEnergyBreakdown)
        writer.name("inspiration")
        inspirationAdapter.toJson(writer, value.inspiration)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value.promotions)
        writer.endObject()
    }

    /**
     * Only a label for debugging and logs; it plays no part in parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OverviewDto)"
}
