package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import consumption.BreakdownDetails
import consumption.BreakdownHighlight
import consumption.CategoryShare
import consumption.ComparisonCategory
import consumption.ComparisonDate
import consumption.ComparisonDetails
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto
import java.time.ZonedDateTime
import units.fromValue

@JsonClass(generateAdapter = true)
data class BreakdownDetailsDto(
    @Json(name = "unit") val unit: String,
    @Json(name = "breakdownComparison") val breakdownComparison: BreakdownComparison?,
    @Json(name = "breakdownHighlights") val breakdownHighlights: List<Highlight>,
    @Json(name = "availableFrom") val availableFrom: String,
    @Json(name = "availableTo") val availableTo: String
) {
    fun toDomain() = BreakdownDetails(
        // Unrecognised units fall back to kWh.
        unit = MeasurementUnit.fromValue(unit) ?: MeasurementUnit.KWH,
        breakdownComparison = breakdownComparison?.let { bc ->
            ComparisonDetails(
                firstComparableDate = bc.firstComparableDate.let {
                    ComparisonDate(
                        date = ZonedDateTime.parse(it.date).toLocalDate(),
                        value = it.value,
                    )
                },
                secondComparableDate = bc.secondComparableDate.let {
                    ComparisonDate(
                        date = ZonedDateTime.parse(it.date).toLocalDate(),
                        value = it.value,
                    )
                },
                categories = bc.categories.map { category ->
                    ComparisonCategory(
                        name = category.name,
                        first = CategoryShare(
                            percentage = category.first.percentage,
                            title = category.first.title,
                        ),
                        second = category.second?.let {
                            CategoryShare(
                                percentage = it.percentage,
                                title = it.title,
                            )
                        },
                        categoryInfo = category.categoryInfo?.let {
                            CategoryInfo(it.description)
                        }
                    )
                }
            )
        },
        breakdownHighlights = breakdownHighlights.map { highlight ->
            BreakdownHighlight(
                title = highlight.title,
                description = highlight.description
            )
        },
        availableFrom = ZonedDateTime.parse(availableFrom).toLocalDate(),
        availableTo = ZonedDateTime.parse(availableTo).toLocalDate()
    )

    @JsonClass(generateAdapter = true)
    data class BreakdownComparison(
        @Json(name = "firstComparableDate") val firstComparableDate: ComparableDate,
        @Json(name = "secondComparableDate") val secondComparableDate: ComparableDate,
        @Json(name = "categories") val categories: List<Category>
    )

    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "name") val name: String,
        @Json(name = "first") val first: ComparableCategory,
        @Json(name = "second") val second: ComparableCategory?,
        @Json(name = "categoryInfo") val categoryInfo: CategoryInfoDto?
    )

    @JsonClass(generateAdapter = true)
    data class ComparableCategory(
        @Json(name = "percentage") val percentage: Double,
        @Json(name = "title") val title: String
    )

    @JsonClass(generateAdapter = true)
    data class ComparableDate(
        @Json(name = "date") val date: String,
        @Json(name = "value") val value: String
    )

    @JsonClass(generateAdapter = true)
    data class Highlight(
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String
    )
}
