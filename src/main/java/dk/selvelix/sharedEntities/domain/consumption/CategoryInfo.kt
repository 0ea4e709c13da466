/*
 * Parcelable holder for a single category description string.
 */
package dk.selvelix.sharedEntities.domain.consumption

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryInfo(val description: String) : Parcelable {
}
