/*
 * Moshi adapter that maps LocalDateTime to and from ISO-8601 text, and parse accepts the output of
 * toString back.
 */
package dk.selvelix.featureWidgets.data.adapter

import java.time.LocalDateTime
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class LocalDateTimeAdapter : JsonAdapter<LocalDateTime>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        // DateTimeParseException is thrown for text that is not in ISO local date-time form.
        return LocalDateTime.parse(reader.nextString())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // A null value is passed to value(), which Moshi writes as JSON null.
        writer.value(value?.toString())
    }

}
