/*
 * Holds a kill-switch message parsed by Gson from JSON and turns it into a KillMessage, defaulting
 * missing text.
 */
package dk.brarono.shapeplus.killswitch.data.entities

import com.google.gson.annotations.SerializedName
import killmessage.KillMessage

data class KillMessageEntity(
    @field:SerializedName("active") val active: Boolean,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("linkURL") val linkURL: String? = null,
    @field:SerializedName("linkText") val linkText: String? = null,
    @field:SerializedName("context") val context: String? = null,
) {
    fun unwrap(): KillMessage {
        // Only title and message become empty strings when absent; link fields and context stay
        // null.
        return KillMessage(title.orEmpty(), message.orEmpty(), linkURL, linkText, context)
    }
}
