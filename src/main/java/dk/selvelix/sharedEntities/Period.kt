package dk.selvelix.sharedEntities

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

enum class Period : Parcelable {
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR;

    companion object {
        @JvmField
        val CREATOR = ParcelableCreatorDispatcher(19)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = when (this) {
        DAY -> "day"
        WEEK -> "week"
        MONTH -> "month"
        QUARTER -> "quarter"
        YEAR -> "year"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
