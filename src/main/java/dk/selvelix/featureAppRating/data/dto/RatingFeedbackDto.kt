/*
 * Holds the feedback text, serialized to JSON as a single "message" field.
 */
package dk.selvelix.featureAppRating.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingFeedbackDto(
    val message: String
)
