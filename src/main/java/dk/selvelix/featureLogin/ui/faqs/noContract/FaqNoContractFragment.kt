package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.runtime.Composable
import com.telemetrydeck.sdk.TelemetryManager
import dk.selvelix.coreAnalytics.loginStatusValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import maps.withEntry
import navigation.callPhoneNumber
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
            onCallClick = {
                val screenViewModel = viewModel
                val context = requireContext()
                val payload = emptyMap<String, String>()
                val analyticsTracker = screenViewModel.analyticsTracker
                val signalPayload = withEntry(
                    "login_status",
                    loginStatusValue(analyticsTracker.sessionComponent.loginStatus()),
                    payload,
                )
                TelemetryManager.signal("faq_customer_service_call", null, signalPayload)
                val appRatingState = screenViewModel.appRatingState.current
                if (appRatingState != null) {
                    val phoneNumber = appRatingState.phoneNumber
                    if (phoneNumber != null) {
                        callPhoneNumber(context, phoneNumber)
                    }
                }
            },
            onPromotionClick = viewModel::onPromotionClicked,
            onBackClick = viewModel::onBackClicked,
        )
    }
}
