/*
 * Holds an error's numeric code and message, which ErrorResponseJsonAdapter reads from and writes
 * to JSON.
 */
package dk.selvelix.sharedEntities.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: Int,
    val message: String
)
