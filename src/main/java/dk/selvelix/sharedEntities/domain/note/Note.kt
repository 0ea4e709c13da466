package dk.selvelix.sharedEntities.domain.note

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import webauthn.ParcelableCreatorDispatcher

data class Note(
    val id: String?,
    val date: LocalDate,
    val text: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreatorDispatcher(21)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(date)
        out.writeString(text)
    }
}
