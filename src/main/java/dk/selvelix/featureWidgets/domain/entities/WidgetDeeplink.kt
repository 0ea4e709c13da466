/*
 * Bundles a widget destination, a widget name and a login flag into a value with field-by-field
 * equality that can be written to an Android Parcel and restored from it. writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package dk.selvelix.featureWidgets.domain.entities

import android.os.Parcel
import android.os.Parcelable
import dk.selvelix.featureWidgets.navigation.WidgetDestination

class WidgetDeeplink(val destination: WidgetDestination, val widgetName: kotlin.String, val requiresLogin: Boolean) : Parcelable {
   override fun toString(): kotlin.String = "WidgetDeeplink(destination=$destination, widgetName=$widgetName, requiresLogin=$requiresLogin)"

   /**
    * Combines the three field hashes with the usual multiplier 31, over the same fields equals
    * compares, so equal deeplinks hash alike.
    */
   override fun hashCode(): Int {
      var result = destination.hashCode()
      result = 31 * result + widgetName.hashCode()
      result = 31 * result + requiresLogin.hashCode()
      return result
   }

   override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is WidgetDeeplink) return false
      if (destination != other.destination) return false
      if (widgetName != other.widgetName) return false
      if (requiresLogin != other.requiresLogin) return false
      return true
   }

   override fun describeContents(): Int = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(destination, flags)
      dest.writeString(widgetName)
      // The flag is stored as 1 or 0; on reading, any nonzero int counts as true.
      dest.writeInt(if (requiresLogin) 1 else 0)
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<WidgetDeeplink> = object : Parcelable.Creator<WidgetDeeplink> {
         // Reads in write order; the class name stored by writeParcelable selects which
         // WidgetDestination subtype is rebuilt, and !! throws if the destination or name came
         // back null.
         override fun createFromParcel(parcel: Parcel): WidgetDeeplink =
            WidgetDeeplink(parcel.readParcelable<WidgetDestination>(WidgetDestination::class.java.classLoader)!!, parcel.readString()!!, parcel.readInt() != 0)

         override fun newArray(size: Int): Array<WidgetDeeplink?> = arrayOfNulls(size)
      }
   }
}
