/*
 * Two-value state telling whether the current session is authorized or not.
 */
package dk.selvelix.coreAuth.domain.entity

enum class SessionState {
    AUTHORIZED,
    NOT_AUTHORIZED
}
