package dk.selvelix.featureWidgets.ui.configuration.includeTax

import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import kotlinx.coroutines.CoroutineScope

/** Loads the stored include-tax setting for the widget into the view model's state. */
internal class IncludeTaxConfigViewModelClosure(
    private val viewModel: IncludeTaxConfigViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is unused. The value is written straight into the state flow that the screen observes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._includeTax.value =
            (viewModel.repository as WidgetComponent).getTaxEnabled(viewModel.key)
    }
}
