/*
 * Converts a PossibleValueDto to and from a JSON object with two required string members, name and
 * value. fromJson reads the object once, matches each key to its index in options and stores it in
 * a local variable, then builds the DTO. toJson writes both keys in a fixed order. Both directions
 * use one String adapter taken from the Moshi instance when the adapter is built.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

public class PossibleValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PossibleValueDto>() {
  /**
   * A key's position in this list is its case number in fromJson: "name" is 0 and "value" is 1.
   * Reordering these strings means renumbering the when branches.
   */
  private val options: Options = Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): PossibleValueDto {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in options gives -1. Skipping both the name and its value leaves the reader
          // at the next key, so {"name":"a","value":"b","extra":1} still parses.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with an explicit JSON null fails here at once. A key that is
        // absent is only caught after the loop.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        else -> continue
      }
    }
    reader.endObject()
    // A variable still null here means its key never appeared. {"name":"a"}, for example, throws a
    // missing-property error for value.
    return PossibleValueDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PossibleValueDto?) {
    if (value_ == null) {
      // A null DTO is refused instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PossibleValueDto").append(')')
    }
}
