package dk.selvelix.sharedEntities.domain.note

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

data class Notes(val list: List<Note>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreatorDispatcher(22)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }
}
