/*
 * Parcelable rating outcome, Positive or Negative, so it can travel in fragment arguments.
 */
package dk.selvelix.featureAppRating.ui.conclusion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RatingType : Parcelable {
        @Parcelize
        object Positive : RatingType()
        @Parcelize
        object Negative : RatingType()
    }
