/*
 * Defines the closed set of screens a widget can open, and every subtype can travel in an Android
 * Parcel. When a subtype is written with writeParcelable, its class name is stored first and later
 * selects its CREATOR, so each writeToParcel and createFromParcel handles only that subtype's own
 * contents. Subtypes without data write a single int and read it back only to keep both sides in
 * step.
 */
package dk.selvelix.featureWidgets.navigation

import android.os.Parcel
import android.os.Parcelable
import coreNavigation.Destination
import coreNavigation.ScreenDestination
import dk.selvelix.sharedEntities.Period

sealed class WidgetDestination : ScreenDestination, Parcelable {
   class Overview : WidgetDestination(), Destination {
      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
         // The value 1 is never inspected; createFromParcel reads and discards it, so both sides
         // must change together.
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Overview> = object : Parcelable.Creator<Overview> {
            override fun createFromParcel(parcel: Parcel): Overview {
               parcel.readInt()
               return Overview()
            }

            override fun newArray(size: Int): Array<Overview?> = arrayOfNulls(size)
         }
      }
   }

   /**
    * As a data class, two instances are equal when their periods are equal, including when both
    * are null.
    */
   data class ElectricityTelviLor(val period: Period?) : WidgetDestination(), Destination {
      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
         // A null period is written as a null entry and readParcelable returns null for it, so the
         // nullable value round-trips.
         dest.writeParcelable(period, flags)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ElectricityTelviLor> = object : Parcelable.Creator<ElectricityTelviLor> {
            override fun createFromParcel(parcel: Parcel): ElectricityTelviLor =
               ElectricityTelviLor(parcel.readParcelable<Period>(Period::class.java.classLoader))

            override fun newArray(size: Int): Array<ElectricityTelviLor?> = arrayOfNulls(size)
         }
      }
   }

   class ElectricityPriceDetails : WidgetDestination(), Destination {
      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
         // Same single-int layout as Overview; the read in createFromParcel must stay paired with
         // this write.
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ElectricityPriceDetails> = object : Parcelable.Creator<ElectricityPriceDetails> {
            override fun createFromParcel(parcel: Parcel): ElectricityPriceDetails {
               parcel.readInt()
               return ElectricityPriceDetails()
            }

            override fun newArray(size: Int): Array<ElectricityPriceDetails?> = arrayOfNulls(size)
         }
      }
   }

   class CO2Details : WidgetDestination(), Destination {
      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
         // Same single-int layout as Overview, read back and discarded by createFromParcel.
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<CO2Details> = object : Parcelable.Creator<CO2Details> {
            override fun createFromParcel(parcel: Parcel): CO2Details {
               parcel.readInt()
               return CO2Details()
            }

            override fun newArray(size: Int): Array<CO2Details?> = arrayOfNulls(size)
         }
      }
   }
}
