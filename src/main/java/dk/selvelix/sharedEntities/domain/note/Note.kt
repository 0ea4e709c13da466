/*
 * Parcelable dated text note whose id may be null.
 */
package dk.selvelix.sharedEntities.domain.note

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Note(
    val id: String?,
    val date: LocalDate,
    val text: String
) : Parcelable {
}
