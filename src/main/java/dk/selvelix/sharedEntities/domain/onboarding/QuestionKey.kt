/*
 * Identifies onboarding questions by a string key, with one singleton for each known key and
 * Unknown wrapping any other key. Each variant implements Parcelable by hand and has its own
 * static CREATOR. The singletons write only a placeholder int, because unparcelling them returns
 * the same object, while Unknown writes its raw string so the string survives the round trip. When
 * a key is written with writeParcelable, the class name stored ahead of it selects which CREATOR
 * reads it back.
 */
package dk.selvelix.sharedEntities.domain.onboarding

import android.os.Parcel
import android.os.Parcelable

sealed class QuestionKey(val key: String) : Parcelable {
    /**
     * An alias of key, so both names return the same string.
     */
    val value: String get() = key

    data object HouseType : QuestionKey("house_type") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The int carries no meaning; it only gives the singleton a body that createFromParcel
            // must consume.
            out.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<HouseType> = object : Parcelable.Creator<HouseType> {
            override fun createFromParcel(parcel: Parcel): HouseType {
                // Reads the placeholder so the parcel position stays aligned for whatever follows,
                // then returns the existing singleton.
                parcel.readInt()
                return HouseType
            }

            override fun newArray(size: Int): Array<HouseType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LivingArea : QuestionKey("living_area") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LivingArea> = object : Parcelable.Creator<LivingArea> {
            override fun createFromParcel(parcel: Parcel): LivingArea {
                parcel.readInt()
                return LivingArea
            }

            override fun newArray(size: Int): Array<LivingArea?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Persons : QuestionKey("persons") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Persons> = object : Parcelable.Creator<Persons> {
            override fun createFromParcel(parcel: Parcel): Persons {
                parcel.readInt()
                return Persons
            }

            override fun newArray(size: Int): Array<Persons?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object ElectricCars : QuestionKey("electric_cars") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ElectricCars> = object : Parcelable.Creator<ElectricCars> {
            override fun createFromParcel(parcel: Parcel): ElectricCars {
                parcel.readInt()
                return ElectricCars
            }

            override fun newArray(size: Int): Array<ElectricCars?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object HeatingTypePrimary : QuestionKey("heating_type_primary") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HeatingTypePrimary> = object : Parcelable.Creator<HeatingTypePrimary> {
            override fun createFromParcel(parcel: Parcel): HeatingTypePrimary {
                parcel.readInt()
                return HeatingTypePrimary
            }

            override fun newArray(size: Int): Array<HeatingTypePrimary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keeps any key string outside the known singletons, for example "garage", so that it is not
     * lost; the same string is passed up as key.
     */
    data class Unknown(
        val questionKey: String
    ) : QuestionKey(questionKey) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the raw string is written; createFromParcel rebuilds Unknown from it and
            // rejects a null with IllegalArgumentException.
            out.writeString(questionKey)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    return Unknown(
                        requireNotNull(parcel.readString())
                    )
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
