/*
 * Compose screen for reordering the overview modules. It builds a title list from the view model's
 * module order. On each Rearrange event, it moves the same item in a local order copy and in the
 * title list, then persists the new order. GoBack is passed to the navigator's back handler.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order

import app.layout2.EmptyLayout as GoBack
import app.layout2.IntPair as Rearrange
import app.settings.copy
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable.OverviewOrderScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverviewOrderFragment : BaseComposeFragment<OverviewOrderViewModel>() {
    private val viewModel by viewModel<OverviewOrderViewModel>()

    @Composable
    override fun ComposableContent() {
        val orderList = viewModel.modules.collectAsState()
        // This is seeded once from the first value. Later emissions of modules do not reset it, so
        // it only follows moves made on this screen.
        val currentOrder = remember { mutableStateOf(orderList.value) }
        val orderStrings = remember {
            mutableStateListOf<String>()
        }
        // Keyed on Unit, so the titles are filled only once, in the order seen at first
        // composition. Recomposition does not append duplicates.
        LaunchedEffect(Unit) {
            orderStrings.run {
                orderList.value.forEach {
                    add(viewModel.getModuleTitle(it))
                }
            }
        }
        OverviewOrderScreen(orderStrings) {
            when (it) {
                is GoBack -> viewModel.navigator.handler?.onBackPressed()

                is Rearrange -> {
                    // Example: moving 0 to 2 in [A,B,C] removes A to give [B,C], then inserts at 2
                    // to give [B,C,A]. The target index counts positions after the removal.
                    val reordered = currentOrder.value.toMutableList().apply {
                        val temp = removeAt(it.first)
                        add(it.second, temp)
                    }
                    currentOrder.value = reordered

                    // The write runs in viewModelScope, so it is not tied to this composition.
                    viewModel.viewModelScope.launch {
                        viewModel.component.repository.run {
                            coreStorage.updateValue(coreStorage.value.copy(overviewModulesOrder = reordered))
                        }
                    }
                }
            }
            // Applies the same move to the titles so they stay aligned by position with
            // currentOrder.
            when (it) {
                is Rearrange -> {
                    val temp = orderStrings.removeAt(it.first)
                    orderStrings.add(it.second, temp)
                }

                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer is what makes its onCreate and onStart
        // analytics calls run with this fragment.
        this.lifecycle.addObserver(viewModel)
    }
}
