package dk.brarono.shapeplus.killswitch.data.entities

import com.google.gson.annotations.SerializedName as JsonKey
import killmessage.KillMessage

data class KillMessageEntity(
    @field:JsonKey("active") val active: Boolean,
    @field:JsonKey("title") val title: String? = null,
    @field:JsonKey("message") val message: String? = null,
    @field:JsonKey("linkURL") val linkURL: String? = null,
    @field:JsonKey("linkText") val linkText: String? = null,
    @field:JsonKey("context") val context: String? = null,
) {
    fun unwrap(): KillMessage {
        return KillMessage(title.orEmpty(), message.orEmpty(), linkURL, linkText, context)
    }
}
