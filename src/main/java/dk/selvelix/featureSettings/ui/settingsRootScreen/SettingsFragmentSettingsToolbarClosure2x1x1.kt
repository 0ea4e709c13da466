package dk.selvelix.featureSettings.ui.settingsRootScreen

// Click handler of the toolbar action, forwarding to the given callback.
internal class SettingsFragmentSettingsToolbarClosure2x1x1(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Calls the callback on every invocation and keeps no state between calls.
     */
    override fun invoke() {
        onClick()
    }
}
