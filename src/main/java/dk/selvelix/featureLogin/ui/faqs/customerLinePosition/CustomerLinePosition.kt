/*
 * Names the two customer line positions, first and second, as selectable values.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

enum class CustomerLinePosition {
    FIRST_LINE_POSITION,
    SECOND_LINE_POSITION,
}
