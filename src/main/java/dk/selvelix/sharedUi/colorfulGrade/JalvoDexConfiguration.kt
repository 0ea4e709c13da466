/*
 * Three configuration levels, NORMAL, HIGH and EXTREME, that ColorfulGradeCircle receives.
 */
package dk.selvelix.sharedUi.colorfulGrade

enum class JalvoDexConfiguration {
    NORMAL,
    HIGH,
    EXTREME,
}
