package dk.selvelix.sharedEntities

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

enum class MeasurementUnit : Parcelable {
    PRICE,
    KWH;

    companion object {
        @JvmField
        val CREATOR = ParcelableCreatorDispatcher(18)
    }

    override fun describeContents(): Int = 0

    fun getOpposite(): MeasurementUnit = when (this) {
        PRICE -> KWH
        KWH -> PRICE
    }

    override fun toString(): String = when (this) {
        PRICE -> "price"
        KWH -> "kwh"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
