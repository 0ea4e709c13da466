package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import androidx.compose.runtime.Composable
import model.LocationModel

/**
 * Recomposition entry of [LocationChangeScreen]: calls the screen again with
 * the same arguments.
 */
@Suppress("unused", "ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal class LocationChangeBottomSheetFragmentLocationChangeScreenClosure2(
    private val locations: List<LocationModel>,
    private val selectedId: String,
    private val onSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
    // change flags of the screen call being restarted
    changed: Int,
) : @Composable () -> Unit {

    /**
     * Passes the stored arguments through unchanged. The changed flags exist only as a constructor
     * parameter and are never used here.
     */
    @Composable
    override fun invoke() = LocationChangeScreen(
        locations = locations,
        selectedId = selectedId,
        onSelect = onSelect,
        onDismiss = onDismiss,
    )
}
