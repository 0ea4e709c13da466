/*
 * Enumerates three alignment options: leading, trailing and centered placement.
 */
package dk.selvelix.featureOverview.domain.entity

enum class Alignment {
    LEADING,
    TRAILING,
    CENTER,
}
