/*
 * Shows the home profile as a Compose screen: the Koin-provided view model's state flow feeds
 * HomeProfileScreen, and screen events go back to the view model. On creation, the fragment
 * listens for an answer-edited result and makes the view model reload the profile when one
 * arrives.
 */
package dk.selvelix.featureSettings.ui.homeProfile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureSettings.ui.homeProfile.composable.HomeProfileScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeProfileFragment : BaseComposeFragment<HomeProfileViewModel>() {

    private val viewModel: HomeProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is set on the activity's fragment manager with this fragment as its
        // lifecycle owner, so a result posted there under this key triggers a refetch once the
        // fragment is started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_ANSWER_EDITED_SUCCESSFULLY",
            this
        ) { _, _ -> viewModel.fetchHomeProfile() }
        super.onCreate(savedInstanceState)
        // This lets the view model receive this fragment's onResume.
        lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun ComposableContent() {
        val state by viewModel.state.collectAsState()
        HomeProfileScreen(state, viewModel::onHomeProfileScreenEvent)
    }
}
