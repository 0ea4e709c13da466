package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.ui.faqs.composable.callPhoneNumber
import app.di.ServiceBundle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * # FaqNoContractFragment
 *
 * Entry point for the FAQ No Contract screen.
 *
 * Uses BaseComposeFragment for Compose integration.
 *
 * ## References
 * - [FaqNoContractScreen] - Main composable
 * - [ServiceBundle] - ViewModel
 */
class FaqNoContractFragment : BaseComposeFragment<ServiceBundle>() {

    private val viewModel: ServiceBundle by viewModel()

    @Composable
    override fun ComposableContent() {
        FaqNoContractScreen(
            onContactSupportClicked = {
                val screenViewModel = viewModel
                val context = requireContext()
                screenViewModel.onCallClicked()
                val phoneNumber = screenViewModel.customerServiceNumber
                if (phoneNumber != null) {
                    callPhoneNumber(context, phoneNumber)
                }
            },
            onPromotionClicked = viewModel::onPromotionClicked,
            onBackClicked = { parentFragmentManager.popBackStack() },
        )
    }
}
