package dk.selvelix.sharedEntities.dto.promotion

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import options.Options

import util.Util

public class PromotionDto_LinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionDto.Link>() {
  private val options: Options = Options.of("actionURL", "buttonTitle", "imageURL", "subtitle", "title",
      "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionURL")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  public override fun fromJson(reader: JsonReader): PromotionDto.Link {
    var actionURL: String? = null
    var buttonTitle: String? = null
    var imageURL: String? = null
    var subtitle: String? = null
    var title: String? = null
    var style: String? = null
    reader.d()
    while (reader.k()) {
      when (reader.N(options)) {
        -1 -> {
          reader.S()
          reader.T()
        }
        0 -> actionURL = stringAdapter.fromJson(reader) ?:
            throw Util.o("actionURL", "actionURL", reader)
        1 -> buttonTitle = stringAdapter.fromJson(reader) ?:
            throw Util.o("buttonTitle", "buttonTitle", reader)
        2 -> imageURL = stringAdapter.fromJson(reader) ?:
            throw Util.o("imageURL", "imageURL", reader)
        3 -> subtitle = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> style = stringAdapter.fromJson(reader) ?:
            throw Util.o("style", "style", reader)
        else -> continue
      }
    }
    reader.i()
    return PromotionDto.Link(
        actionURL = actionURL ?: throw Util.i("actionURL", "actionURL", reader),
        buttonTitle = buttonTitle ?: throw Util.i("buttonTitle", "buttonTitle", reader),
        imageURL = imageURL ?: throw Util.i("imageURL", "imageURL", reader),
        subtitle = subtitle,
        title = title,
        style = style ?: throw Util.i("style", "style", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionDto.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("actionURL")
    stringAdapter.toJson(writer, value_.actionURL)
    writer.j("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.j("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.j("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.j("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.j("style")
    stringAdapter.toJson(writer, value_.style)
    writer.e()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromotionDto.Link").append(')')
    }
}
