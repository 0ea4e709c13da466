package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import login.destination.MainScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.callPhoneNumber
import viewmodel.FaqNameProtectionViewModel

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
                viewModel.clearStatus(requireContext())
                viewModel.navigator.navigate(
                    MainScreen
                )
            },
            onCallClick = {
                with(viewModel) {

                    val context = requireContext()

                    analyticsTracker.track("faq_customer_service_call", properties = emptyMap())

                    val customerService = customerServiceState.value

                    if (customerService != null) {
                        customerService.phoneNumber?.let { number ->
                            callPhoneNumber(context, number)
                        }
                    }
                }
            },
            onBackClick = viewModel::onBackClicked
        )
    }
}
