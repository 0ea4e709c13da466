package dk.selvelix.featureConsumption.ui.publicConsumption

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.home.events.CallSupportClicked
import app.home.events.LoginClicked
import app.home.events.PromotionButtonClicked
import dk.selvelix.coreUi.base.BaseComposeFragment
import ir.observeAsState
import jl.AppPromotion
import jl.UrlPromotion
import org.koin.androidx.viewmodel.ext.android.viewModel
import qk.AppRatingState
import destinations.LoginScreen
import auth.SessionValidator
import deeplink.AppSwitch
import deeplink.Url
import y9.openUrl

class PublicConsumptionFragment : BaseComposeFragment<PublicConsumptionViewModel>() {

    val viewModel: PublicConsumptionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        val uiState = viewModel.uiState.observeAsState()
        publicConsumptionScreen(
            data = uiState.value,
            buttonCallback = { event ->
                if (event is PromotionButtonClicked) {
                    val action = when (val promotion = event.promotion) {
                        is AppPromotion -> AppSwitch(promotion.appURL, promotion.fallbackURL)
                        is UrlPromotion -> Url(promotion.url)
                    }
                    viewModel.settings.dispatch(action)
                } else if (event == LoginClicked) {
                    viewModel.settings.dispatch(LoginScreen)
                } else if (event is CallSupportClicked) {
                    val sessionValidator = viewModel.masterDataProvider as SessionValidator
                    val url = (sessionValidator.state.value as AppRatingState?)?.pendingMasterData?.url
                    url?.let { event.context.openUrl(it) }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)
    }
}
