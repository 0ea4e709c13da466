/*
 * Converts JSON objects with "height", "width" and "alignment" to and from the
 * `ArticleDto$Module$Image$ImageSize$Fixed` type. Reading walks the object's names once and keeps
 * each known value in a local variable. The result is built only after the object is closed, so a
 * key that never appeared fails at that point. Writing emits all three keys in a fixed order.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleDto_Module_Image_ImageSize_FixedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<`ArticleDto$Module$Image$ImageSize$Fixed`>() {
  /**
   * The when branches below depend on this order: selectName returns 0 for "height", 1 for
   * "width", 2 for "alignment", and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "alignment")

  /**
   * One adapter serves both height and width.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alignment")

  override fun toString(): String = "GeneratedJsonAdapter(ArticleDto.Module.Image.ImageSize.Fixed)"

  override fun fromJson(reader: JsonReader): `ArticleDto$Module$Image$ImageSize$Fixed` {
    var height: Double? = null
    var width: Double? = null
    var alignment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws here and is never stored.
        0 -> height = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("height", "height", reader)
        1 -> width = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("width", "width", reader)
        2 -> alignment = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("alignment", "alignment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are required, so {"height":1.0,"width":2.0} throws missingProperty for
    // "alignment".
    return `ArticleDto$Module$Image$ImageSize$Fixed`(
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        alignment = alignment ?: throw Util.missingProperty("alignment", "alignment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: `ArticleDto$Module$Image$ImageSize$Fixed`?) {
    // Null values are rejected outright, so a caller writing a nullable value must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    doubleAdapter.toJson(writer, value_.height)
    writer.name("width")
    doubleAdapter.toJson(writer, value_.width)
    writer.name("alignment")
    stringAdapter.toJson(writer, value_.alignment)
    writer.endObject()
  }
}
