/*
 * Maps PriceDetailsDto.BreakdownItem to and from a JSON object of six properties, where only
 * subtitle may be null. fromJson collects values into local variables while scanning names, then
 * checks presence when it builds the item. toJson writes all six in the same order as the options
 * table.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceDetailsDto_BreakdownItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDetailsDto.BreakdownItem>() {
  /**
   * The index order here drives the when branches in fromJson: "percentage" is index 4 and lands
   * in branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "price", "color",
      "percentage", "type")

  /**
   * Shared by title, price, color and type, all required strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * A separate adapter typed String?, because subtitle is the only property here allowed to be
   * null.
   */
  private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  /**
   * percentage is the only non-string property and is read as a Double.
   */
  private val percentageAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "percentage")

  /**
   * A null or absent subtitle yields null. For the other five, an explicit null throws
   * unexpectedNull and absence throws missingProperty. Example:
   * {"title":"A","price":"5","color":"c","percentage":12.5,"type":"t"} gives an item whose
   * subtitle is null.
   */
  override fun fromJson(reader: JsonReader): PriceDetailsDto.BreakdownItem {
    var title: String? = null
    var subtitle: String? = null
    var price: String? = null
    var color: String? = null
    var percentage: Double? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          subtitle = subtitleAdapter.fromJson(reader)
        }
        2 -> {
          price = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        3 -> {
          color = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
        }
        4 -> {
          percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
              "percentage", reader)
        }
        5 -> {
          type = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    return PriceDetailsDto.BreakdownItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
  }

  /**
   * subtitle is passed to its adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDetailsDto.BreakdownItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value_.subtitle)
    writer.name("price")
    titleAdapter.toJson(writer, value_.price)
    writer.name("color")
    titleAdapter.toJson(writer, value_.color)
    writer.name("percentage")
    percentageAdapter.toJson(writer, value_.percentage)
    writer.name("type")
    titleAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceDetailsDto.BreakdownItem)"
}
