/*
 * Renders the public consumption screen from the view model's UI state and routes its events:
 * promotions and login become navigation targets, and a support call opens a tel: link. The view
 * model is also registered as a lifecycle observer when the fragment is created.
 */
package dk.selvelix.featureConsumption.ui.publicConsumption

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.home.events.CallSupportClicked
import app.home.events.LoginClicked
import app.home.events.PromotionButtonClicked
import dk.selvelix.coreUi.base.BaseComposeFragment
import androidx.compose.runtime.collectAsState
import dk.selvelix.sharedUi.promotion.PromotionData.AppSwitch as AppPromotion
import dk.selvelix.sharedUi.promotion.PromotionData.Link as UrlPromotion
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus as AppRatingState
import app.ui.screen.LoginScreen
import auth.SessionValidator
import deeplink.AppSwitch
import deeplink.Url
import links.openUrl

class PublicConsumptionFragment : BaseComposeFragment<PublicConsumptionViewModel>() {

    val viewModel: PublicConsumptionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // collectAsState recomposes this content each time uiState emits a new value.
        val uiState = viewModel.uiState.collectAsState()
        PublicConsumptionScreen(
            data = uiState.value,
            handleActions = { event ->
                if (event is PromotionButtonClicked) {
                    // Without an else branch, this when compiles only if these two kinds cover
                    // every promotion.
                    val action = when (val promotion = event.promotion) {
                        is AppPromotion -> AppSwitch(promotion.appURL, promotion.fallbackURL)
                        is UrlPromotion -> Url(promotion.actionURL)
                    }
                    viewModel.settings.navigate(action)
                } else if (event == LoginClicked.INSTANCE) {
                    viewModel.settings.navigate(LoginScreen.INSTANCE)
                } else if (event is CallSupportClicked) {
                    val sessionValidator = viewModel.masterDataProvider as SessionValidator
                    // Nothing is opened when the state is null or has no support number; otherwise
                    // the number becomes a tel: URL, so 12345678 gives tel:12345678.
                    val url = (sessionValidator.state.value as AppRatingState?)?.customerSupportNumber?.let { "tel:$it" }
                    url?.let { openUrl(event.context, it) }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)
    }
}
