/*
 * Holds one selectable choice as a display name and its value, with hand-written Parcelable code
 * that writes the name and then the value.
 */
package dk.selvelix.sharedEntities.domain.onboarding

import android.os.Parcel
import android.os.Parcelable

data class PossibleValue(
    val name: String,
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PossibleValue> {
        /**
         * Reads in the same order as writeToParcel; a null string from the parcel throws
         * IllegalArgumentException instead of building a choice with missing text.
         */
        override fun createFromParcel(parcel: Parcel): PossibleValue {
            return PossibleValue(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<PossibleValue?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

}
