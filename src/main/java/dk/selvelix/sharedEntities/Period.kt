/*
 * Five parcelable reporting periods, from day to year, each round-tripped through a lowercase
 * string.
 */
package dk.selvelix.sharedEntities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Period : Parcelable {
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR;

    companion object {
        /**
         * Exact match on toString, so "week" gives WEEK, and other casing or unknown text gives
         * null.
         */
        fun fromString(value: String): Period? = entries.firstOrNull { it.toString() == value }
    }

    override fun toString(): String = when (this) {
        DAY -> "day"
        WEEK -> "week"
        MONTH -> "month"
        QUARTER -> "quarter"
        YEAR -> "year"
    }
}
