/*
 * Hosts the Compose FAQ screen and connects its three callbacks to the Koin-provided view model
 * and to fragment navigation. Okay closes through the view model. Call notifies the view model and
 * then dials the number. Back pops the parent back stack.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.featureLogin.ui.faqs.composable.callPhoneNumber

/**
 * Fragment showing the FAQ on name and address protection.
 */
class FaqNameProtectionFragment :
    BaseComposeFragment<FaqNameProtectionViewModel>() {
    private val viewModel: FaqNameProtectionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        FaqNameProtectionScreen(
            onOkayClick = {
                viewModel.onCloseClicked(requireContext())
            },
            onCallClick = {
                with(viewModel) {

                    val context = requireContext()

                    onCallClicked()

                    // When no number is available, nothing is dialled, although onCallClicked has
                    // already run.
                    customerServiceNumber?.let { number ->
                        callPhoneNumber(context, number)
                    }
                }
            },
            onBackClick = { parentFragmentManager.popBackStack() }
        )
    }
}
