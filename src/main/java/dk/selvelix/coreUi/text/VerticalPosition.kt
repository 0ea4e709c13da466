package dk.selvelix.coreUi.text

/**
 * Which side of the baseline gap a measured element sits on.
 */
enum class VerticalPosition {
    TOP,         // Upper element; its last baseline is used
    BOTTOM     // Occupies space above (bottom baseline)
}
