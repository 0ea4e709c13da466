/*
 * Record kinds with a lenient parser that never returns null.
 */
package dk.selvelix.sharedEntities.domain.consumption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RecordType {
    ACTUAL,
    FORECAST,
    EMPTY,
    UNKNOWN;

    companion object {
        /**
         * Case-insensitive name match, so "forecast" gives FORECAST, and unmatched text falls back
         * to UNKNOWN.
         */
        fun fromValue(value: String): RecordType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
