/*
 * Kinds of status message: a warning or plain information.
 */
package dk.selvelix.domain.entity

enum class StatusMessageType(
) {
    WARNING,
    INFO,
}
