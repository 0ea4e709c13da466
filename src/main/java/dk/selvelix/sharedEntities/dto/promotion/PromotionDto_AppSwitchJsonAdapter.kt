/*
 * Reads and writes PromotionDto.AppSwitch as a JSON object with seven keys. fromJson walks the
 * object once and sends each key, by its index in options, into a nullable local variable. It
 * builds the DTO only after endObject, so the order of keys in the input does not matter.
 * fallbackURL, buttonTitle, imageURL and style are required and go through stringAdapter, which
 * rejects JSON null. appURL, subtitle and title use nullableStringAdapter and may be null or
 * absent. toJson writes all seven keys in options order.
 */
package dk.selvelix.sharedEntities.dto.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

public class PromotionDto_AppSwitchJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionDto.AppSwitch>() {
  /**
   * Position in this list is the case number in fromJson, from fallbackURL at 0 to style at 6.
   */
  private val options: Options = Options.of("fallbackURL", "appURL", "buttonTitle", "imageURL", "subtitle",
      "title", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fallbackURL")

  /**
   * Handles the same String type as stringAdapter but is typed as nullable. It is used only for
   * the three optional members.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appURL")

  public override fun fromJson(reader: JsonReader): PromotionDto.AppSwitch {
    var fallbackURL: String? = null
    var appURL: String? = null
    var buttonTitle: String? = null
    var imageURL: String? = null
    var subtitle: String? = null
    var title: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys (index -1) are skipped together with their values, so extra members are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required key fails here at once. {"fallbackURL":null}, for
        // example, throws an error that names fallbackURL.
        0 -> fallbackURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fallbackURL", "fallbackURL", reader)
        // There is no null check, so a JSON null and an absent key both leave appURL null.
        1 -> appURL = nullableStringAdapter.fromJson(reader)
        2 -> buttonTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
        3 -> imageURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageURL", "imageURL", reader)
        4 -> subtitle = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> style = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("style", "style", reader)
        else -> continue
      }
    }
    reader.endObject()
    // A required variable still null after the loop means its key never appeared, which raises a
    // missing-property error for that member.
    return PromotionDto.AppSwitch(
        fallbackURL = fallbackURL ?: throw Util.missingProperty("fallbackURL",
            "fallbackURL", reader),
        appURL = appURL,
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
        imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
        subtitle = subtitle,
        title = title,
        style = style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PromotionDto.AppSwitch?) {
    if (value_ == null) {
      // A null DTO is refused instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fallbackURL")
    stringAdapter.toJson(writer, value_.fallbackURL)
    writer.name("appURL")
    // Whether a null appURL comes out as "appURL":null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.appURL)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromotionDto.AppSwitch").append(')')
    }
}
