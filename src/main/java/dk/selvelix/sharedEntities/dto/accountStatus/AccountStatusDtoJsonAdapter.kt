/*
 * Converts AccountStatusDto to and from a JSON object. fromJson fills nullable locals as keys
 * arrive, skips unknown ones, and builds the DTO after endObject. isValid, customerSupportNumber
 * and startFAQFlow must be present and non-null. name and infoMessage may be null or absent, and
 * in either case they stay null. infoMessage is parsed through the AccountInfoMessageDto adapter
 * obtained from moshi. toJson writes all five keys in a fixed order, including the nullable ones.
 */
package dk.selvelix.sharedEntities.dto.accountStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountStatusDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isValid",
            "name", "customerSupportNumber", "startFAQFlow", "infoMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isValid")

    /**
     * name is read through this adapter with no null check, so a JSON null for name is stored as
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Used only for customerSupportNumber; fromJson rejects its null result, so that field stays
     * non-null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerSupportNumber")

    private val infoMessageAdapter: JsonAdapter<AccountInfoMessageDto?> =
        moshi.adapter(AccountInfoMessageDto::class.java, emptySet(), "infoMessage")

    override fun fromJson(reader: JsonReader): AccountStatusDto {
        var isValid: Boolean? = null
        var name: String? = null
        var customerSupportNumber: String? = null
        var startFAQFlow: Boolean? = null
        var infoMessage: AccountInfoMessageDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // isValid and startFAQFlow share booleanAdapter and sit at indexes 0 and 3 in options.
            when (reader.selectName(options)) {
                0 -> isValid = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isValid", "isValid", reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> customerSupportNumber = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerSupportNumber", "customerSupportNumber", reader)
                3 -> startFAQFlow = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startFAQFlow", "startFAQFlow", reader)
                4 -> infoMessage = infoMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isValid":true,"customerSupportNumber":"1","startFAQFlow":false} gives null
        // for name and infoMessage, while leaving out startFAQFlow instead throws a
        // missing-property error.
        return AccountStatusDto(
                isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
                name = name,
                customerSupportNumber = customerSupportNumber ?: throw Util.missingProperty("customerSupportNumber", "customerSupportNumber", reader),
                startFAQFlow = startFAQFlow ?: throw Util.missingProperty("startFAQFlow", "startFAQFlow", reader),
                infoMessage = infoMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountStatusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isValid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("customerSupportNumber")
        nullableStringAdapter.toJson(writer, value.customerSupportNumber)
        writer.name("startFAQFlow")
        booleanAdapter.toJson(writer, value.startFAQFlow)
        writer.name("infoMessage")
        infoMessageAdapter.toJson(writer, value.infoMessage)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for AccountStatusDto + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AccountStatusDto")
            append(')')
        }
}
