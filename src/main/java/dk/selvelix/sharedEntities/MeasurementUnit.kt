/*
 * Parcelable two-way switch between price and kWh units, with lowercase string forms that
 * fromString parses back.
 */
package dk.selvelix.sharedEntities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MeasurementUnit : Parcelable {
    PRICE,
    KWH;

    companion object {
        /**
         * Case-sensitive match on toString, so "kwh" gives KWH, while "KWH" or unknown text gives
         * null.
         */
        fun fromString(value: String): MeasurementUnit? = entries.firstOrNull { it.toString() == value }
    }

    /**
     * Flips the unit, so calling it twice returns the starting value.
     */
    fun getOpposite(): MeasurementUnit = when (this) {
        PRICE -> KWH
        KWH -> PRICE
    }

    override fun toString(): String = when (this) {
        PRICE -> "price"
        KWH -> "kwh"
    }
}
