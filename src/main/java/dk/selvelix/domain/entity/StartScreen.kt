/*
 * Names the two screens an app start can open.
 */
package dk.selvelix.domain.entity

enum class StartScreen(
) {
    LOCK,
    PUBLIC,
}
