/*
 * Parcelable integer bounds, min and max, plus a step size.
 */
package dk.selvelix.sharedEntities.domain.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Limit(
    val min: Int,
    val max: Int,
    val step: Int,
): Parcelable {
}
