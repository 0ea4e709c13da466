/*
 * Parcelable arguments passed to the article screen's view model.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleInitialData(
    val id: Int,
    val title: String,
    val imageUrl: String,
) : Parcelable
