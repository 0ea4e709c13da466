package dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.ui.faqs.composable.callPhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The FAQ's page for the bill's second customer. */
class FaqSecondaryCustomerInfoFragment : BaseComposeFragment<FaqSecondaryCustomerInfoViewModel>() {
    private val viewModel: FaqSecondaryCustomerInfoViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        FaqSecondaryCustomerInfoScreen(
            onCloseClicked = { viewModel.onCloseClicked(requireContext()) },
            onCallSupportClicked = {
                viewModel.onCallClicked()
                viewModel.customerServiceNumber?.let { callPhoneNumber(requireContext(), it) }
            },
            onBackClicked = { parentFragmentManager.popBackStack() },
        )
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }
}
