/*
 * Lists the two layout styles, LEADING and CENTER, as enum constants.
 */
package dk.selvelix.sharedEntities.domain.promotion

enum class Style {
    LEADING,
    CENTER
}
