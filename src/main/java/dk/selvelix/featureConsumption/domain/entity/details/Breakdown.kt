/*
 * Parcelable breakdown of consumption into categories, with a main title and a top-category title.
 */
package dk.selvelix.featureConsumption.domain.entity.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Breakdown(
    public val title: String,
    public val topCategoryTitle: String,
    public val categories: List<Category>
) : Parcelable
