/*
 * Hosts the person-count onboarding screen. It renders PersonScreen from the view model's state
 * flow and routes its count changes and final answer back to the view model.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.person

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.person.composable.PersonScreen

import org.koin.androidx.viewmodel.ext.android.viewModel

import person.PersonViewModel

class PersonFragment : BaseComposeFragment<PersonViewModel>() {

    val viewModel: PersonViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Starts at null, so nothing is drawn until the first screen data arrives.
        viewModel.stateCollector.collectAsState(null).value?.let {
            // The first callback reports live count changes, and the second submits the chosen
            // count.
            PersonScreen(
                it,
                { personCount -> viewModel.changePerson(personCount) },
                { viewModel.setAnswer(it) }
            )
        }
    }
}
