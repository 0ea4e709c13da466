/*
 * Parcelable wrapper around a list of Note values.
 */
package dk.selvelix.sharedEntities.domain.note

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notes(val list: List<Note>) : Parcelable {
}
