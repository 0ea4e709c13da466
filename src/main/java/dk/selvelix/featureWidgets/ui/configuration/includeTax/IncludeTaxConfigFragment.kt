/*
 * Shows a Compose screen where the user switches a widget's include-tax setting, and reports the
 * outcome to the host through fragment results. The widget id comes from the arguments set by
 * newInstance and is passed to the view model that Koin builds. The includeTax flow drives the
 * toggle. Once isLoading turns true after a save, the screen sends "REQUEST_KEY_PREFERENCE_SET".
 * Closing sends "REQUEST_KEY_PREFERENCE_CANCELLED" instead.
 */
package dk.selvelix.featureWidgets.ui.configuration.includeTax

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureWidgets.ui.configuration.includeTax.composable.IncludeTaxConfigScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IncludeTaxConfigFragment : BaseComposeFragment<IncludeTaxConfigViewModel>() {

    private val vm: IncludeTaxConfigViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments bundle. A missing id key gives
        // null, which the view model accepts as its key.
        parametersOf(requireArguments().getString("ARG_WIDGET_ID"))
    }

    @Composable
    override fun ComposableContent() {
        val includeTax by vm.includeTax.collectAsState()
        val isLoading by vm.isLoading.collectAsState()

        // Tell the host the preference was stored once saving has finished
        if (isLoading)
            // Because it is keyed on Unit, the block runs once while this branch stays in
            // composition, so later recompositions with isLoading still true do not resend the
            // result.
            LaunchedEffect(Unit) {
                setFragmentResult(
                    "REQUEST_KEY_PREFERENCE_SET",
                    bundleOf()
                )
            }


        IncludeTaxConfigScreen(
            includeTax = includeTax,
            onIncludeTaxChanged = vm::setTaxEnabled,
            onCloseClicked = {
                setFragmentResult(
                    "REQUEST_KEY_PREFERENCE_CANCELLED",
                    bundleOf()
                )
            },
            onSaveClicked = vm::onSaveClicked
        )
    }

    companion object {
        fun newInstance(widgetId: String) = IncludeTaxConfigFragment().apply {
            // The key must match the one read when the view model is created.
            arguments = bundleOf("ARG_WIDGET_ID" to widgetId)
        }
    }
}
