package dk.selvelix.featureWidgets.ui.configuration.period

import kotlinx.coroutines.CoroutineScope

// Loads the stored period of the widget into the screen state
internal class PeriodConfigViewModelClosure(
    private val viewModel: PeriodConfigViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Called from the view model's init. copy keeps the period options and replaces only the
     * period.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val period = viewModel.repository.getPeriod(viewModel.key)
        viewModel._period.value = viewModel._period.value.copy(period = period)
    }
}
