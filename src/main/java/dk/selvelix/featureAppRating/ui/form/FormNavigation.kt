package dk.selvelix.featureAppRating.ui.form

import dk.selvelix.featureAppRating.ui.conclusion.RatingType

/** Where the feedback form goes next. */
sealed interface FormNavigation {
    data class Conclusion(val ratingType: RatingType) : FormNavigation

    object StartAgain : FormNavigation
}
