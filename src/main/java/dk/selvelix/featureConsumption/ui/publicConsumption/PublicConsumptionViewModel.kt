package dk.selvelix.featureConsumption.ui.publicConsumption

import androidx.lifecycle.f_2
import androidx.lifecycle.v_2
import androidx.lifecycle.viewModelScope
import baseui.BaseViewModel
import com.telemetrydeck.sdk.c_2
import consumptiondata.ConsumptionRepository
import app.home.events.PublicConsumptionScreenData
import dispatching.DispatcherProvider
import dk.selvelix.coreAnalytics.LoginStatusAnalytics
import dk.selvelix.sharedUi.pendingMasterDataModule.toPendingInfo
import dk.selvelix.sharedUi.promotion.toPromotionData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import app.consumption.contract.ProfileBaseRepository
import tracking.AnalyticsTracker

class PublicConsumptionViewModel(
  private val consumptionRepository: ConsumptionRepository,
  private val masterDataProvider: ProfileBaseRepository,
  private val dispatchers: DispatcherProvider,
  private val analytics: AnalyticsTracker,
  private val settings: OnboardingApi,
) : BaseViewModel(), f_2 {

  private var loadJob: Job? = null
  private val stateFlow = MutableStateFlow(
    PublicConsumptionScreenData(
      pendingMasterDataInfo = if (masterDataProvider.isSessionActive) {
        masterDataProvider.state.value?.pendingMasterData?.toPendingInfo()
      } else {
        null
      },
      promotions = persistentListOf(),
    )
  )
  val uiState = stateFlow.asStateFlow()

  override fun a(owner: v_2) {
    c_2.a(
      "consumption_view",
      null,
      emptyMap<String, String>() + ("login_status" to LoginStatusAnalytics.fromSessionState(
        analytics.sessionComponent.sessionState
      )),
    )
    loadJob?.cancel()
    loadJob = viewModelScope.launch(dispatchers.ioDispatcher) {
      val result = consumptionRepository.getPublicConsumption()
      result.onSuccess { promotions ->
        stateFlow.update { currentState ->
          currentState.copy(promotions = promotions.map { it.toPromotionData() }.toPersistentList())
        }
      }
    }
  }

  init {
    viewModelScope.launch {
      masterDataProvider.state.flow
        .map { profile ->
          if (masterDataProvider.isSessionActive) profile else null
        }
        .collect { profile ->
          stateFlow.update { currentState ->
            currentState.copy(
              pendingMasterDataInfo = profile?.pendingMasterData?.toPendingInfo()
            )
          }
        }
    }
  }
}
