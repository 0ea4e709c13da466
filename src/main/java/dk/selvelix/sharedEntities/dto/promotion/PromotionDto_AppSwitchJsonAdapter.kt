package dk.selvelix.sharedEntities.dto.promotion

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import options.Options

import util.Util

public class PromotionDto_AppSwitchJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionDto.AppSwitch>() {
  private val options: Options = Options.of("fallbackURL", "appURL", "buttonTitle", "imageURL", "subtitle",
      "title", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fallbackURL")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appURL")

  public override fun fromJson(reader: JsonReader): PromotionDto.AppSwitch {
    var fallbackURL: String? = null
    var appURL: String? = null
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
        0 -> fallbackURL = stringAdapter.fromJson(reader) ?:
            throw Util.o("fallbackURL", "fallbackURL", reader)
        1 -> appURL = nullableStringAdapter.fromJson(reader)
        2 -> buttonTitle = stringAdapter.fromJson(reader) ?:
            throw Util.o("buttonTitle", "buttonTitle", reader)
        3 -> imageURL = stringAdapter.fromJson(reader) ?:
            throw Util.o("imageURL", "imageURL", reader)
        4 -> subtitle = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> style = stringAdapter.fromJson(reader) ?:
            throw Util.o("style", "style", reader)
        else -> continue
      }
    }
    reader.i()
    return PromotionDto.AppSwitch(
        fallbackURL = fallbackURL ?: throw Util.i("fallbackURL",
            "fallbackURL", reader),
        appURL = appURL,
        buttonTitle = buttonTitle ?: throw Util.i("buttonTitle", "buttonTitle", reader),
        imageURL = imageURL ?: throw Util.i("imageURL", "imageURL", reader),
        subtitle = subtitle,
        title = title,
        style = style ?: throw Util.i("style", "style", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PromotionDto.AppSwitch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("fallbackURL")
    stringAdapter.toJson(writer, value_.fallbackURL)
    writer.j("appURL")
    nullableStringAdapter.toJson(writer, value_.appURL)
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

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromotionDto.AppSwitch").append(')')
    }
}
