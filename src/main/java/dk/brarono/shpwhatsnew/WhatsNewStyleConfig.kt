package dk.brarono.shpwhatsnew

import android.os.Parcel
import android.os.Parcelable
import webauthn.ParcelableCreatorDispatcher

public data class WhatsNewStyleConfig(
    val colors: WhatsNewColors,
    val lightStatusBars: Boolean,
    val lightNavigationBars: Boolean,
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        colors.writeToParcel(out, flags)
        out.writeInt(if (lightStatusBars) 1 else 0)
        out.writeInt(if (lightNavigationBars) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WhatsNewStyleConfig> = ParcelableCreatorDispatcher(27)
    }
}
