/*
 * Shows the graph settings screen in a full-screen dialog fragment backed by a
 * GraphSettingsViewModel created on first use. ComposableContent passes the view model's chartData
 * through androidx.compose.runtime.e_2.d to GraphSettingsScreen as nullable GraphSettingsData. It
 * routes screen actions to onAction and dismisses with m(false, false, false).
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import android.os.Parcelable
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import j0.Composer
import kotlin.LazyThreadSafetyMode
import r5.ComposeUtils
import ro.ComposableAction
import ro.ComposableFunction2
import y9.parametersOf
import yc.koinScope
import zi.GraphSettingsData

class GraphSettingsFragment : BaseFullScreenDialog<GraphSettingsViewModel>() {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so _viewModel must be read from one thread only.
     * The parameters lambda calls requireArguments(), which throws if the fragment has no
     * arguments, and reads ARG_PRICE_BREAKDOWN from them.
     */
    val _viewModel: Lazy<GraphSettingsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        kotlin.jvm.internal.e_2.F(
            GraphSettingsViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            koinScope(this),
            ComposableAction { parametersOf(requireArguments().getParcelable<Parcelable>("ARG_PRICE_BREAKDOWN")) }
        )
    }

    override fun ComposableContent(composer: Composer?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.X(1440237767)
        val actions = _viewModel.value
        // No changed-flag check is made here, so GraphSettingsScreen is called on every run of
        // ComposableContent.
        GraphSettingsScreen(
            androidx.compose.runtime.e_2.d(
                actions.chartData,
                null,
                null,
                composerImpl,
                56,
                2
            ).value as GraphSettingsData?,
            actions::onAction,
            ComposableAction { m(false, false, false) },
            composerImpl,
            8
        )
        composerImpl.v()?.let {
            it.block = ComposableFunction2 { composerArg, _ ->
                ComposableContent(composerArg as Composer, ComposeUtils.updateChangedFlags(changed or 1))
            }
        }
    }
}
