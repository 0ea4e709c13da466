/*
 * Converts between a JSON object and PriceDetailsDto, reading and writing its thirteen properties.
 * Reading walks the object once and matches each name against the options table. It sends each
 * value to a per-type child adapter that is resolved from the Moshi instance at construction.
 * Values are held in local nullable variables, and the DTO is built only after the closing brace,
 * when required properties are checked for presence. Writing emits every property in a fixed order
 * through the same child adapters.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PriceDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDetailsDto>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order: "from" is at index 4 and lands in branch 4. Adding or
   * reordering a name means renumbering those branches. toJson lists its names separately, so it
   * must change too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averagePrice", "cheapestPrice",
      "currentTimestamp", "displayPeriod", "from", "futurePeriod", "highestPrice", "currentPrice",
      "pastPeriod", "to", "values", "prediction", "maximumPrice")

  private val averagePriceAdapter: JsonAdapter<PriceDetailsDto.AveragePrice> =
      moshi.adapter(PriceDetailsDto.AveragePrice::class.java, emptySet(), "averagePrice")

  private val cheapestPriceAdapter: JsonAdapter<PriceDetailsDto.PriceCardData> =
      moshi.adapter(PriceDetailsDto.PriceCardData::class.java, emptySet(), "cheapestPrice")

  /**
   * One String adapter serves currentTimestamp, displayPeriod, from and to. Nullability is
   * enforced by the ?: checks in fromJson, not by the adapter. That is also why
   * futurePeriodAdapter can serve the optional futurePeriod and pastPeriod.
   */
  private val currentTimestampAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currentTimestamp")

  private val futurePeriodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "futurePeriod")

  private val valuesAdapter: JsonAdapter<List<PriceDetailsDto.Value>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceDetailsDto.Value::class.java),
      emptySet(), "values")

  private val predictionAdapter: JsonAdapter<PriceDetailsDto.Prediction> =
      moshi.adapter(PriceDetailsDto.Prediction::class.java, emptySet(), "prediction")

  /**
   * maximumPrice is typed Double; a JSON null for it is rejected in fromJson.
   */
  private val maximumPriceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "maximumPrice")

  /**
   * Seven properties are required: averagePrice, currentTimestamp, displayPeriod, from, to, values
   * and maximumPrice. An explicit JSON null for one of them throws unexpectedNull as soon as it is
   * read, while an absent name throws missingProperty after endObject. The other six accept both
   * null and absence and come through as null. If a name appears twice, the later value wins,
   * since each branch just reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): PriceDetailsDto {
    var averagePrice: PriceDetailsDto.AveragePrice? = null
    var cheapestPrice: PriceDetailsDto.PriceCardData? = null
    var currentTimestamp: String? = null
    var displayPeriod: String? = null
    var from: String? = null
    var futurePeriod: String? = null
    var highestPrice: PriceDetailsDto.PriceCardData? = null
    var currentPrice: PriceDetailsDto.PriceCardData? = null
    var pastPeriod: String? = null
    var to: String? = null
    var values: List<PriceDetailsDto.Value>? = null
    var prediction: PriceDetailsDto.Prediction? = null
    var maximumPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          averagePrice = averagePriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averagePrice",
              "averagePrice", reader)
        }
        1 -> {
          // No null check here: a JSON null and an absent cheapestPrice both leave it null.
          // highestPrice and currentPrice below use the same adapter and the same rule.
          cheapestPrice = cheapestPriceAdapter.fromJson(reader)
        }
        2 -> {
          currentTimestamp = currentTimestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTimestamp",
              "currentTimestamp", reader)
        }
        3 -> {
          displayPeriod = currentTimestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPeriod",
              "displayPeriod", reader)
        }
        4 -> {
          from = currentTimestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        }
        5 -> {
          futurePeriod = futurePeriodAdapter.fromJson(reader)
        }
        6 -> {
          highestPrice = cheapestPriceAdapter.fromJson(reader)
        }
        7 -> {
          currentPrice = cheapestPriceAdapter.fromJson(reader)
        }
        8 -> {
          pastPeriod = futurePeriodAdapter.fromJson(reader)
        }
        9 -> {
          to = currentTimestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        }
        10 -> {
          values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
        }
        11 -> {
          prediction = predictionAdapter.fromJson(reader)
        }
        12 -> {
          maximumPrice = maximumPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumPrice",
              "maximumPrice", reader)
        }
      }
    }
    reader.endObject()
    // Example: an object holding only the seven required names builds a DTO with the other six as
    // null. Dropping "to" from that object throws missingProperty naming "to".
    return PriceDetailsDto(
        averagePrice = averagePrice ?: throw Util.missingProperty("averagePrice", "averagePrice", reader),
        cheapestPrice = cheapestPrice,
        currentTimestamp = currentTimestamp ?: throw Util.missingProperty("currentTimestamp", "currentTimestamp",
            reader),
        displayPeriod = displayPeriod ?: throw Util.missingProperty("displayPeriod", "displayPeriod", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        futurePeriod = futurePeriod,
        highestPrice = highestPrice,
        currentPrice = currentPrice,
        pastPeriod = pastPeriod,
        to = to ?: throw Util.missingProperty("to", "to", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader),
        prediction = prediction,
        maximumPrice = maximumPrice ?: throw Util.missingProperty("maximumPrice", "maximumPrice", reader)
        )
  }

  /**
   * Every property is written, optional nulls included, in the same order as the options table.
   * Null optional values are handed to their child adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averagePrice")
    averagePriceAdapter.toJson(writer, value_.averagePrice)
    writer.name("cheapestPrice")
    cheapestPriceAdapter.toJson(writer, value_.cheapestPrice)
    writer.name("currentTimestamp")
    currentTimestampAdapter.toJson(writer, value_.currentTimestamp)
    writer.name("displayPeriod")
    currentTimestampAdapter.toJson(writer, value_.displayPeriod)
    writer.name("from")
    currentTimestampAdapter.toJson(writer, value_.from)
    writer.name("futurePeriod")
    futurePeriodAdapter.toJson(writer, value_.futurePeriod)
    writer.name("highestPrice")
    cheapestPriceAdapter.toJson(writer, value_.highestPrice)
    writer.name("currentPrice")
    cheapestPriceAdapter.toJson(writer, value_.currentPrice)
    writer.name("pastPeriod")
    futurePeriodAdapter.toJson(writer, value_.pastPeriod)
    writer.name("to")
    currentTimestampAdapter.toJson(writer, value_.to)
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.name("prediction")
    predictionAdapter.toJson(writer, value_.prediction)
    writer.name("maximumPrice")
    maximumPriceAdapter.toJson(writer, value_.maximumPrice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceDetailsDto)"
}
