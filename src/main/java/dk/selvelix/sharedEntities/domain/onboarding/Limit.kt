package dk.selvelix.sharedEntities.domain.onboarding

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

data class Limit(
    val min: Int,
    val max: Int,
    val step: Int,
): Parcelable {
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(23)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(min)
        out.writeInt(max)
        out.writeInt(step)
    }
}
