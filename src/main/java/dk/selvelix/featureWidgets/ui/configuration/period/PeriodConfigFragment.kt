/*
 * Hosts the period choice screen for one widget and reports the outcome to its parent through
 * fragment results. newInstance stores the widget ID and period options under argument keys that
 * the viewModel lambda reads back, so both places must use the same strings. Saving goes through
 * the view model, while closing sends a cancel result directly without touching it.
 */
package dk.selvelix.featureWidgets.ui.configuration.period

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureWidgets.ui.configuration.period.composable.PeriodConfigScreen
import dk.selvelix.sharedEntities.Period
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PeriodConfigFragment : BaseComposeFragment<PeriodConfigViewModel>() {

    /**
     * Options are passed before the widget ID, matching the order of the view model's first two
     * constructor parameters; requireArguments throws if no arguments were set on the fragment.
     */
    private val viewModel: PeriodConfigViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelableArrayList<Period>("ARG_PERIOD_OPTIONS"),
            requireArguments().getString("ARG_WIDGET_ID")
        )
    }

    @Composable
    override fun ComposableContent() {
        val period by viewModel.period.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()

        // isLoading turns true only after the period has been stored. LaunchedEffect(Unit) then
        // sends the set result once while this branch stays composed, not on every recomposition.
        if(isLoading) {
            LaunchedEffect(Unit) {
                val result = Bundle()
                setFragmentResult("REQUEST_KEY_PREFERENCE_SET", result)
            }
        }

        PeriodConfigScreen(
            screenData = period,
            onPeriodSelected = viewModel::onPeriodSelected,
            onSaveClicked = viewModel::onSaveClicked,
            onCloseClicked = {
                val result = Bundle()
                setFragmentResult("REQUEST_KEY_PREFERENCE_CANCELLED", result)
            }
        )
    }

    companion object {
        const val INITIAL_VALUE = 0

        fun newInstance(widgetId: String, periods: List<Period>) = PeriodConfigFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_WIDGET_ID", widgetId)
                putParcelableArrayList("ARG_PERIOD_OPTIONS", ArrayList(periods))
            }
        }
    }
}
