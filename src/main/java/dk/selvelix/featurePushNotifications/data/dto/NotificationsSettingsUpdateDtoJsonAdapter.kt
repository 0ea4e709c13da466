/*
 * Reads and writes NotificationsSettingsUpdateDto as a JSON object whose only field is items. The
 * list goes through a Moshi adapter for List of NotificationsSettingsItemUpdateDto, so each
 * element passes through that item type's own conversion. fromJson skips unknown names and
 * requires items, and toJson writes items back.
 */
package dk.selvelix.featurePushNotifications.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NotificationsSettingsUpdateDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsSettingsUpdateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType keeps the element type, which a raw List class would lose.
     */
    private val listOfItemUpdateDtoAdapter: JsonAdapter<List<NotificationsSettingsItemUpdateDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            NotificationsSettingsItemUpdateDto::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): NotificationsSettingsUpdateDto {
        var items: List<NotificationsSettingsItemUpdateDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null items array fails here, while an absent one fails after the
                // loop.
                0 -> items = listOfItemUpdateDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws a missing-property error, while {"items":[]} yields an empty
        // list.
        return NotificationsSettingsUpdateDto(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsSettingsUpdateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfItemUpdateDtoAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NotificationsSettingsUpdateDto")
        append(')')
    }
}
