package dk.selvelix.sharedUi.taxInfoScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.settings.LocalPrefs
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The cheapest-time card's info sheet: the tax text the overview passes and the stored include-tax switch. */
class CheapestTimeInfoBottomSheetFragment : BaseBottomSheetFragment<CheapestTimeInfoViewModel>() {
    private val viewModel: CheapestTimeInfoViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        val includeTax = remember { viewModel.storage.settingsFlow().map { (it as LocalPrefs).includeTax } }
            .collectAsState(initial = null).value ?: return
        CheapestTimeInfoScreen(
            tax = requireArguments().getString("tax").orEmpty(),
            includeTax = includeTax,
            onIncludeTaxChanged = viewModel::setIncludeTax,
            onDragHandleClicked = { dismiss() },
        )
    }
}
