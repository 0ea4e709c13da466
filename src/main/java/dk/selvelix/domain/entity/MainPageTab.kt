/*
 * Names the four main-page tabs; declaration order fixes each ordinal.
 */
package dk.selvelix.domain.entity

enum class MainPageTab(
) {
    OVERVIEW,
    PRICES,
    CONSUMPTION,
    PROFILE,
}
