package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import consumption.BreakdownDetails
import consumption.Highlight as BreakdownHighlight
import consumption.ComparableCategory as CategoryShare
import consumption.Category2 as ComparisonCategory
import consumption.ComparableDate as ComparisonDate
import consumption.BreakdownComparison as ComparisonDetails
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class BreakdownDetailsDto(
    @Json(name = "unit") val unit: String,
    @Json(name = "breakdownComparison") val breakdownComparison: BreakdownComparison?,
    @Json(name = "breakdownHighlights") val breakdownHighlights: List<Highlight>,
    @Json(name = "availableFrom") val availableFrom: String,
    @Json(name = "availableTo") val availableTo: String
) {
    /**
     * Arguments go in by position, so their order must match the BreakdownDetails constructor:
     * unit, comparison, highlights, from date, to date. A date string that ZonedDateTime.parse
     * rejects throws DateTimeParseException out of this method uncaught. A null
     * breakdownComparison stays null in the result.
     */
    fun toDomain() = BreakdownDetails(
        // Unrecognised units fall back to kWh.
        MeasurementUnit.fromString(unit) ?: MeasurementUnit.KWH,
        breakdownComparison?.let { bc ->
            ComparisonDetails(
                bc.firstComparableDate.let {
                    // toLocalDate keeps the calendar date in the string's own offset and drops the
                    // time and zone, while value passes through as unparsed text.
                    ComparisonDate(
                        ZonedDateTime.parse(it.date).toLocalDate(),
                        it.value,
                    )
                },
                bc.secondComparableDate.let {
                    // The second date is converted the same way as the first, so both must be full
                    // zoned date-time strings.
                    ComparisonDate(
                        ZonedDateTime.parse(it.date).toLocalDate(),
                        it.value,
                    )
                },
                bc.categories.mapTo(ArrayList()) { category ->
                    ComparisonCategory(
                        category.name,
                        CategoryShare(
                            category.first.percentage,
                            category.first.title,
                        ),
                        category.second?.let {
                            // A missing second share becomes null rather than a default, so a
                            // category can come out with only its first side.
                            CategoryShare(
                                it.percentage,
                                it.title,
                            )
                        },
                        category.categoryInfo?.let {
                            // Only the description is carried over from CategoryInfoDto.
                            CategoryInfo(it.description)
                        }
                    )
                }
            )
        },
        breakdownHighlights.mapTo(ArrayList()) { highlight ->
            BreakdownHighlight(
                highlight.title,
                highlight.description
            )
        },
        ZonedDateTime.parse(availableFrom).toLocalDate(),
        ZonedDateTime.parse(availableTo).toLocalDate()
    )

    /**
     * Both dates are required, but categories may be an empty list, which gives an empty
     * comparison list.
     */
    @JsonClass(generateAdapter = true)
    data class BreakdownComparison(
        @Json(name = "firstComparableDate") val firstComparableDate: ComparableDate,
        @Json(name = "secondComparableDate") val secondComparableDate: ComparableDate,
        @Json(name = "categories") val categories: List<Category>
    )

    /**
     * first is required, while second and categoryInfo may be absent or JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "name") val name: String,
        @Json(name = "first") val first: ComparableCategory,
        @Json(name = "second") val second: ComparableCategory?,
        @Json(name = "categoryInfo") val categoryInfo: CategoryInfoDto?
    )

    /**
     * percentage is copied without a range check, so any Double in the JSON reaches the domain
     * object.
     */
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

    /**
     * Both strings are required and are copied directly into the domain highlight.
     */
    @JsonClass(generateAdapter = true)
    data class Highlight(
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String
    )
}
