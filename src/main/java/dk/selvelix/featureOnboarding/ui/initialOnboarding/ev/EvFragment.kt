/*
 * Shows the EV onboarding screen. It collects the view model's state and, once a value exists,
 * passes it to DortaNex with two callbacks that lead back into the view model.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.ev

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.composable.DortaNex
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvFragment : BaseComposeFragment<EvViewModel>() {

    private val viewModel: EvViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // The state starts as null until the flow emits, so nothing is drawn before the first
        // state arrives.
        val state by viewModel.stateFlow.collectAsState(initial = null)
        state?.let {
            DortaNex(
                it,
                { value: Int? ->
                    viewModel.updateEvCount(value ?: 0)
                },
                viewModel::setEvCount
            )
        }
    }
}
