/*
 * Converts a MasterDataDto to and from a JSON object with four string properties. fromJson reads
 * the names in any order, matches each one against the options list, and keeps each value in a
 * nullable local until the object closes, then builds the DTO. toJson always writes the four names
 * in one fixed order. Both directions use the single String adapter that is looked up from the
 * Moshi instance at construction.
 */
package dk.selvelix.featureLogin.data.dto

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [MasterDataDto].
 *
 * @param moshi Moshi instance for serialization.
 */
class MasterDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasterDataDto>() {

    /**
     * The position of each name here is the branch number that fromJson's when checks, so "cpr" is
     * 1; reordering this list without changing those branches would put values into the wrong
     * fields.
     */
    private val options = Options.of(
        "customerNumber",
        "cpr",
        "name",
        "email"
    )

    /**
     * All four fields are strings, so this one adapter is reused for every property in both
     * directions.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "customerNumber"
    )

    /**
     * Reads a [MasterDataDto] from JSON.
     *
     * @param reader The [JsonReader] instance to deserialize from.
     * @return The deserialized [MasterDataDto] instance.
     * Unknown names are skipped.
     * Throws if any required field is missing or null.
     */
    override fun fromJson(reader: JsonReader): MasterDataDto {
        reader.beginObject()

        // Null here means the name has not been read yet; if a name appears twice, the later value
        // replaces the earlier one.
        var customerNumber: String? = null
        var cpr: String? = null
        var name: String? = null
        var email: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, unlike a key that is absent, which is only
                // caught after the loop ends.
                0 -> customerNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "customerNumber",
                        "customerNumber",
                        reader
                    )
                1 -> cpr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cpr",
                        "cpr",
                        reader
                    )
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                3 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                -1 -> {
                    // Unknown keys and their values are dropped, so {"phone":"1"} inside the
                    // object leaves the result unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A local that is still null means its key never appeared, and missingProperty reports
        // that field by name.
        return MasterDataDto(
            customerNumber = customerNumber
                ?: throw Util.missingProperty(
                    "customerNumber",
                    "customerNumber",
                    reader
                ),
            cpr = cpr
                ?: throw Util.missingProperty(
                    "cpr",
                    "cpr",
                    reader
                ),
            name = name
                ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
            email = email
                ?: throw Util.missingProperty(
                    "email",
                    "email",
                    reader
                )
        )
    }

    /**
     * Writes a [MasterDataDto] to JSON.
     *
     * @param writer The [JsonWriter] instance to serialize to.
     * @param value The [MasterDataDto] instance to serialize.
     * @throws [NullPointerException] if [value] is null.
     */
    override fun toJson(writer: JsonWriter, value: MasterDataDto?) {
        // This adapter accepts only non-null values; a nullable value must go through a nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("customerNumber")
        stringAdapter.toJson(writer, value.customerNumber)

        writer.name("cpr")
        stringAdapter.toJson(writer, value.cpr)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MasterDataDto)"
}
