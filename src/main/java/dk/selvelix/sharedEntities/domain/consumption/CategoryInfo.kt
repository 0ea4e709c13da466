package dk.selvelix.sharedEntities.domain.consumption

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

data class CategoryInfo(val description: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreatorDispatcher(20)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
    }
}
