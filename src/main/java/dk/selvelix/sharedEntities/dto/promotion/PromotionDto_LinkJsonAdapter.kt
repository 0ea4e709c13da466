/*
 * Reads and writes PromotionDto.Link as a JSON object with six keys. fromJson walks the object
 * once and sends each key, by its index in options, into a nullable local variable. It builds the
 * DTO after endObject, so the order of keys in the input is irrelevant. actionURL, buttonTitle,
 * imageURL and style are required and read through stringAdapter, which rejects JSON null.
 * subtitle and title use nullableStringAdapter and may be null or absent. toJson writes all six
 * keys in options order.
 */
package dk.selvelix.sharedEntities.dto.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

public class PromotionDto_LinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionDto.Link>() {
  /**
   * List position is the case number in fromJson, from actionURL at 0 to style at 5. Reordering
   * these strings requires renumbering the branches.
   */
  private val options: Options = Options.of("actionURL", "buttonTitle", "imageURL", "subtitle", "title",
      "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionURL")

  /**
   * Handles the same String type as stringAdapter but is typed as nullable. It is used only for
   * subtitle and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  public override fun fromJson(reader: JsonReader): PromotionDto.Link {
    var actionURL: String? = null
    var buttonTitle: String? = null
    var imageURL: String? = null
    var subtitle: String? = null
    var title: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Index -1 marks a key not in options. Its name and value are both skipped so the loop
          // continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required key fails immediately. {"actionURL":null} throws an
        // error naming actionURL.
        0 -> actionURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actionURL", "actionURL", reader)
        1 -> buttonTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
        2 -> imageURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageURL", "imageURL", reader)
        // A JSON null and an absent key both leave subtitle null here.
        3 -> subtitle = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> style = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("style", "style", reader)
        else -> continue
      }
    }
    reader.endObject()
    // Any required variable still null means its key was never seen. {"actionURL":"x"}, for
    // example, fails on buttonTitle, the first missing member checked.
    return PromotionDto.Link(
        actionURL = actionURL ?: throw Util.missingProperty("actionURL", "actionURL", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
        imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
        subtitle = subtitle,
        title = title,
        style = style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionDto.Link?) {
    // A null DTO is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionURL")
    stringAdapter.toJson(writer, value_.actionURL)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.name("subtitle")
    // A null subtitle is written as null or dropped with its name, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromotionDto.Link").append(')')
    }
}
