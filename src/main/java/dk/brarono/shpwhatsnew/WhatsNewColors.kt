package dk.brarono.shpwhatsnew

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

public data class WhatsNewColors(
    val background: Int,
    val activeIndicator: Int,
    val inactiveIndicator: Int,
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(background)
        out.writeInt(activeIndicator)
        out.writeInt(inactiveIndicator)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WhatsNewColors> = ParcelableCreatorDispatcher(26)
    }
}
