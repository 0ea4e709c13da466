/*
 * Response wrapper whose message is null when the JSON key is missing or null.
 */
package dk.selvelix.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusMessageResponse(
    val message: StatusMessageDto?,
)
