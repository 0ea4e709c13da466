package rating

import coreNavigation.Destination
import dk.selvelix.featureAppRating.ui.conclusion.RatingType

/** The app-rating dialogs: the start question, the feedback form and the conclusion. */
sealed interface RatingDestination : Destination {
    object RatingStartDestination : RatingDestination

    object RatingFormDestination : RatingDestination

    data class RatingConclusionDestination(val ratingType: RatingType) : RatingDestination
}
