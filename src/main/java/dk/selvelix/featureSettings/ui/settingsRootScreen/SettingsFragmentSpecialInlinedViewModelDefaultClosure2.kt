package dk.selvelix.featureSettings.ui.settingsRootScreen

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import viewmodel.SettingsViewModel

/**
 * Factory of the settings view model.
 *
 * Resolves [SettingsViewModel] through Koin in the view model store supplied
 * by [owner], with the fragment's default creation extras and Koin scope.
 */
@Suppress("unused", "UnusedPrivateMember")
class SettingsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val owner: SettingsFragmentSpecialInlinedViewModelDefaultClosure,
) : () -> SettingsViewModel {
    /**
     * The store comes from owner, while extras and the Koin scope come from fragment. With no
     * qualifier and no parameters, Koin resolves the default SettingsViewModel definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SettingsViewModel = resolveViewModel(
        SettingsViewModel::class,
        owner.invoke()
            .viewModelStore,

        extras = fragment.defaultViewModelCreationExtras,
        scope = fragment.getKoinScope(),
        qualifier = null,
        parameters = null,
    )
}
