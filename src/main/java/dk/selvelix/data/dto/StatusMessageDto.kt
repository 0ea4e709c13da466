/*
 * Holds one status message as read from JSON and turns it into the domain StatusMessage.
 */
package dk.selvelix.data.dto

import com.squareup.moshi.JsonClass
import dk.selvelix.domain.entity.StatusMessage
import dk.selvelix.domain.entity.StatusMessageType

@JsonClass(generateAdapter = true)
data class StatusMessageDto(
    val title: String,
    val subtitle: String,
    val body: String,
    val type: String,
) {
    /**
     * The type string is uppercased before the enum lookup, so a lowercase name still matches its
     * constant, while an unmatched name makes valueOf throw.
     */
    fun toStatusMessage(): StatusMessage {
        return StatusMessage(
            title = title,
            subtitle = subtitle,
            body = body,
            type = StatusMessageType.valueOf(type.uppercase()),
        )
    }
}
