/*
 * Parcelable Breakdown entry holding a name, a value kept as text, a whole-number percentage and
 * CategoryInfo, which may be null.
 */
package dk.selvelix.featureConsumption.domain.entity.details

import android.os.Parcelable
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Category(
    public val name: String,
    public val value: String,
    public val percentage: Int,
    public val categoryInfo: CategoryInfo?
) : Parcelable
