/*
 * Carries consumption figures as display strings plus an Intensity state, so they can travel
 * through an Android Parcel. writeToParcel writes five strings in declaration order, and CREATOR
 * reads them back in that same order to rebuild the object.
 */
package dk.selvelix.featureOverview.domain.entity

import android.os.Parcel
import android.os.Parcelable
import dk.selvelix.sharedEntities.Intensity

data class ConsumptionInfo(
    val userConsumption: String,
    val estimatedConsumptionForToday: String,
    val estimatedConsumptionForPeriod: String,
    val consumptionState: Intensity,
    val estimatedConsumptionForPeriodDescription: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // This write order must match the read order in createFromParcel, because reordering
        // either side shifts every field into the wrong slot.
        out.writeString(userConsumption)
        out.writeString(estimatedConsumptionForToday)
        out.writeString(estimatedConsumptionForPeriod)
        // The enum is stored by its constant name, and reading it back with valueOf throws
        // IllegalArgumentException for a name that no Intensity constant has.
        out.writeString(consumptionState.name)
        out.writeString(estimatedConsumptionForPeriodDescription)
    }

    companion object {
        // Shared creator; kind 13 reads a ConsumptionInfo.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumptionInfo> = object : Parcelable.Creator<ConsumptionInfo> {
            // Each !! throws NullPointerException if the parcel yields null instead of a string.
            override fun createFromParcel(parcel: Parcel): ConsumptionInfo =
                ConsumptionInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, Intensity.valueOf(parcel.readString()!!), parcel.readString()!!)

            override fun newArray(size: Int): Array<ConsumptionInfo?> = arrayOfNulls(size)
        }
    }
}
