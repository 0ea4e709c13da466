/*
 * Maps AccountInfoMessageDto to and from a JSON object made of four strings and one boolean.
 * fromJson reads keys in whatever order they arrive and ignores keys not in options. It uses the
 * shared string adapter for title, subtitle, openingHours and customerSupportNumber, and the
 * boolean adapter for showContactSupport. A JSON null for any field throws at once, while a
 * missing key throws only after the whole object has been consumed. toJson emits the five keys in
 * declaration order.
 */
package dk.selvelix.sharedEntities.dto.accountStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountInfoMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInfoMessageDto>() {
    /**
     * Indexes 0 to 4 follow this list: title, subtitle, openingHours, customerSupportNumber,
     * showContactSupport. Reordering the list without changing the when branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle", "openingHours", "customerSupportNumber", "showContactSupport")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showContactSupport")

    override fun fromJson(reader: JsonReader): AccountInfoMessageDto {
        var title: String? = null
        var subtitle: String? = null
        var openingHours: String? = null
        var customerSupportNumber: String? = null
        var showContactSupport: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an object whose keys are title and then an unlisted x holding a nested object,
            // title is read at index 0; x gets -1, and both the name and its whole nested value
            // are skipped.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> openingHours = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("openingHours", "openingHours", reader)
                3 -> customerSupportNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerSupportNumber", "customerSupportNumber", reader)
                4 -> showContactSupport = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showContactSupport", "showContactSupport", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before any missing-field check, so the reader is
        // already past the object when such an error is thrown.
        reader.endObject()
        return AccountInfoMessageDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                openingHours = openingHours ?: throw Util.missingProperty("openingHours", "openingHours", reader),
                customerSupportNumber = customerSupportNumber ?: throw Util.missingProperty("customerSupportNumber", "customerSupportNumber", reader),
                showContactSupport = showContactSupport ?: throw Util.missingProperty("showContactSupport", "showContactSupport", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountInfoMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("openingHours")
        stringAdapter.toJson(writer, value.openingHours)
        writer.name("customerSupportNumber")
        stringAdapter.toJson(writer, value.customerSupportNumber)
        writer.name("showContactSupport")
        booleanAdapter.toJson(writer, value.showContactSupport)
        writer.endObject()
    }

    /**
     * 43 = 21 for the prefix + 21 for AccountInfoMessageDto + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AccountInfoMessageDto")
            append(')')
        }
}
