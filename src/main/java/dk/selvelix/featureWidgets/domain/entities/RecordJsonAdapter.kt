/*
 * Converts Record to and from a JSON object with the keys value, timestamp, type and intensity.
 * fromJson gathers each key into a nullable local and records in a bit mask whether intensity
 * appeared. If it did, the primary constructor is called; otherwise a reflective constructor that
 * applies Kotlin defaults is looked up once, cached in constructorRef and reused. toJson always
 * writes all four keys in that fixed order.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class RecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Record>() {
  /**
   * Index positions here match the when branches 0 to 3 in fromJson, so reordering names means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp", "type",
      "intensity")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "value")

  private val timestampAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "timestamp")

  private val typeAdapter: JsonAdapter<RecordType> = moshi.adapter(RecordType::class.java,
      emptySet(), "type")

  private val intensityAdapter: JsonAdapter<Intensity?> = moshi.adapter(Intensity::class.java,
      emptySet(), "intensity")

  /**
   * Volatile makes a cached constructor visible to other threads; threads racing on the first
   * lookup each resolve it, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Record>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Record").append(')') }
  override fun fromJson(reader: JsonReader): Record {
    var value__: Float? = null
    var timestamp: LocalDateTime? = null
    var type: RecordType? = null
    var intensity: Intensity? = null
    // Starts with every bit set; bit 3 (0x8) stands for intensity, and clearing it means the JSON
    // supplied that key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field throws here; a key that is absent is only
          // detected after the object ends. A repeated key overwrites the earlier value.
          value__ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        2 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          // Intensity may be JSON null; the bit is cleared anyway, so an explicit null is kept
          // instead of falling back to the default.
          intensity = intensityAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // Example: when intensity was present, mask0 is -1 and ~8, which equals ~8 (-9), so the
    // primary constructor is used.
    if (mask0 == 0x8.inv()) {
      return Record(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        intensity = intensity,
      )
    }
    // Without intensity, mask0 stays -1; bit 3 is still set and tells this constructor to use the
    // default for intensity.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Record> =
        this.constructorRef ?:
        Record::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
            LocalDateTime::class.java, RecordType::class.java, Intensity::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
    // Required fields are checked again here; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      value__ ?: throw Util.missingProperty("value__", "value", reader),
      timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
      type ?: throw Util.missingProperty("type", "type", reader),
      intensity,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Record?) {
    // Null values are rejected; writing a nullable Record needs the adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value.value)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("intensity")
    intensityAdapter.toJson(writer, value.intensity)
    writer.endObject()
  }
}
