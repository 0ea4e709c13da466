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

    override fun toString(): String = when (this) {
        DAY -> "day"
        WEEK -> "week"
        MONTH -> "month"
        QUARTER -> "quarter"
        YEAR -> "year"
    }
}
