package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.ui.unit.IntSize

// Default size listener of MapIcon: ignores size changes
internal object ZoneSelectionScreenMapIconClosure : (IntSize) -> Unit {
    /**
     * Intentionally does nothing, so callers that do not need the measured size can omit the
     * listener.
     */
    override fun invoke(size: IntSize) {
    }
}
