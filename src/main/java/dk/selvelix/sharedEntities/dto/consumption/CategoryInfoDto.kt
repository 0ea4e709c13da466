/*
 * Holds a category's description, which Moshi reads from the JSON key "description".
 */
package dk.selvelix.sharedEntities.dto.consumption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryInfoDto(
    @Json(name = "description")
    val description: String,
)
