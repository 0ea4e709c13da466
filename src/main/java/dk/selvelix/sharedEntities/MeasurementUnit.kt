package dk.selvelix.sharedEntities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MeasurementUnit : Parcelable {
    PRICE,
    KWH;

    fun getOpposite(): MeasurementUnit = when (this) {
        PRICE -> KWH
        KWH -> PRICE
    }

    override fun toString(): String = when (this) {
        PRICE -> "price"
        KWH -> "kwh"
    }
}
