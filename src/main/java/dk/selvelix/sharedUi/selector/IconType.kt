/*
 * Names three kinds of selector icon: checkmark, radio and numeric.
 */
package dk.selvelix.sharedUi.selector

enum class IconType {
    CHECKMARK,
    RADIO,
    NUMERIC
}
