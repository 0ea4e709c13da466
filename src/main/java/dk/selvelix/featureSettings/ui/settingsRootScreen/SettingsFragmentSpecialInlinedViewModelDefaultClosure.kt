package dk.selvelix.featureSettings.ui.settingsRootScreen

import androidx.fragment.app.Fragment

/**
 * Owner producer of the settings view model: the fragment itself serves as
 * the `ViewModelStoreOwner`.
 */
@Suppress("unused", "UnusedPrivateMember")
class SettingsFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the model lives in its store.
     */
    override fun invoke(): Fragment = fragment
}
