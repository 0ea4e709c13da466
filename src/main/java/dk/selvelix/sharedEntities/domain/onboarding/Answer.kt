/*
 * Models onboarding answers as a sealed set of four parcelable kinds: free text, one integer, a
 * list of strings and a list of serializable values. Each subclass writes only its own value to
 * the Parcel and exposes its own CREATOR, which Android finds by that static field name when
 * rebuilding the object. Each writeToParcel layout must therefore match exactly what its paired
 * creator reads back.
 */
package dk.selvelix.sharedEntities.domain.onboarding

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class Answer : Parcelable {

    data class Text(
        val value: String
    ) : Answer() {
        companion object {
            @JvmField val CREATOR = TextAnswerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
    }

    data class Number(
        val value: Int,
    ) : Answer() {
        companion object {
            @JvmField val CREATOR = NumberAnswerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(value)
        }
    }

    data class Multiple(
        val value: List<String>,
        ): Answer() {
        companion object {
            @JvmField val CREATOR = MultipleAnswerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(value)
        }
    }

    /**
     * The element type is Serializable so that each entry can go through writeSerializable.
     */
    data class MultipleNumeric(
        val value: ArrayList<Serializable>,
    ) : Answer() {
        companion object {
            @JvmField val CREATOR = MultipleNumericAnswerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count goes first so the reader knows how many serializable entries follow, and
            // an empty list writes only 0.
            out.writeInt(value.size)
            value.forEach { out.writeSerializable(it) }
        }
    }
}
