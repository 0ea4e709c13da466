/*
 * Two constants, Right and Left, for telling the two pickers apart.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

internal enum class SelectedDatePicker {
    Right,
    Left,
}
