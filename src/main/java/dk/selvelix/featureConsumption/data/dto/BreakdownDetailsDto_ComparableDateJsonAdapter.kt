/*
 * Maps a ComparableDate to and from a JSON object whose "date" and "value" keys both hold required
 * strings. Parsing accepts the keys in any order and skips unknown ones. It builds the object only
 * after the closing brace, and writing emits "date" then "value".
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BreakdownDetailsDto_ComparableDateJsonAdapter(moshi: Moshi) :
  JsonAdapter<BreakdownDetailsDto.ComparableDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "value")

  /**
   * One String adapter serves both fields because they share a type; the "date" label does not tie
   * it to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  public override fun fromJson(reader: JsonReader): BreakdownDetailsDto.ComparableDate {
    var date: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        // A null for "value" throws here immediately, while a missing "value" key is only detected
        // when the object is built below.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BreakdownDetailsDto.ComparableDate(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: BreakdownDetailsDto.ComparableDate?) {
    // A null value cannot be written as JSON null by this adapter; callers with nullable values
    // need the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("BreakdownDetailsDto.ComparableDate").append(')')
    }
}
