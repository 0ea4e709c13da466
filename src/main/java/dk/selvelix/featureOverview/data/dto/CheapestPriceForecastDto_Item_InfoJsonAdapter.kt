/*
 * Converts an Info item to and from JSON, where "title" is required and "tag" is optional with a
 * default value. mask0 records whether "tag" was present. If it was, the ordinary constructor is
 * used. If not, a reflected constructor receives the mask so that the class fills in tag's
 * default. That constructor is looked up once and cached in constructorRef.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheapestPriceForecastDto_Item_InfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheapestPriceForecastDto.Item.Info>() {
  /**
   * selectName gives 0 for "title" and 1 for "tag". Bit 1 of mask0 matches tag's parameter
   * position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Lets a JSON null pass for tag instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  /**
   * Caches the reflected constructor. It is volatile, so a lookup done on one thread is visible to
   * others. Two threads racing may each look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<CheapestPriceForecastDto.Item.Info>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CheapestPriceForecastDto.Item.Info)"

  override fun fromJson(reader: JsonReader): CheapestPriceForecastDto.Item.Info {
    var title: String? = null
    var tag: String? = null
    // All bits start set, and a set bit means "apply this parameter's default". Only the tag
    // branch clears a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          // An explicit "tag": null still counts as present, so tag stays null rather than taking
          // its default.
          tag = nullableStringAdapter.fromJson(reader)
          // Clear the bit of "tag" so its default value is not applied
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 1).inv() is -3, with every bit set except bit 1. This matches only when tag was read.
    // Otherwise mask0 is still -1.
    if (mask0 == (1 shl 1).inv()) {
      return CheapestPriceForecastDto.Item.Info(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          tag = tag
      )
    } else {
      // Use the synthetic constructor so missing parameters get their default values
      val localConstructor: Constructor<CheapestPriceForecastDto.Item.Info> =
          this.constructorRef ?: CheapestPriceForecastDto.Item.Info::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"title":"A"} leaves mask0 at -1, so this path runs and the constructor supplies
      // tag's default. The trailing null fills the marker parameter, and title is still mandatory.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          tag,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected, so writing a nullable Info needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CheapestPriceForecastDto.Item.Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tag")
    // Whether a null tag is written as null or omitted depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
