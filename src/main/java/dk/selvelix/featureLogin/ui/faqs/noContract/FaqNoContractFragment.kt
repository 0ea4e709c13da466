/*
 * Hosts the no-contract FAQ composable screen inside a fragment and wires up its three callbacks.
 * A support tap sends a telemetry signal tagged with the current login status, then dials the view
 * model's customer service number. Promotion taps go to the view model. Back pops the parent
 * fragment manager's back stack.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.runtime.Composable
import com.telemetrydeck.sdk.TelemetryManager
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.loginStatusOf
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

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    private val viewModel: ServiceBundle by viewModel()

    @Composable
    override fun ComposableContent() {
        FaqNoContractScreen(
            onContactSupportClicked = {
                val screenViewModel = viewModel
                val context = requireContext()
                val payload = emptyMap<String, String>()
                val analyticsTracker = screenViewModel.analyticsTracker as AnalyticsTracker
                val signalPayload = payload + ("login_status" to loginStatusOf(analyticsTracker.consumptionUiAction.getSessionState()))
                TelemetryManager.signal("faq_customer_service_call", null, signalPayload)
                val phoneNumber = screenViewModel.customerServiceNumber
                if (phoneNumber != null) {
                    // A null number places no call, but the telemetry signal above has already
                    // been sent.
                    callPhoneNumber(context, phoneNumber)
                }
            },
            onPromotionClicked = viewModel::onPromotionClicked,
            onBackClicked = { parentFragmentManager.popBackStack() },
        )
    }
}
