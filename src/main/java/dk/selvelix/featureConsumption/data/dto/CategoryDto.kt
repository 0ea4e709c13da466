/*
 * Holds one named category with a text value, a whole-number percentage and an optional
 * CategoryInfoDto; the JsonClass annotation lets Moshi pick CategoryDtoJsonAdapter.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto

@JsonClass(generateAdapter = true)
data class CategoryDto(
        @Json(name = "name")
        val name: String,
        @Json(name = "value")
        val value: String,
        @Json(name = "percentage")
        val percentage: Int,
        @Json(name = "categoryInfo")
        val categoryInfo: CategoryInfoDto?
)
