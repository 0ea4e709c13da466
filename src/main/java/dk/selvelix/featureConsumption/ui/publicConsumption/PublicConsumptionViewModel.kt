/*
 * Holds the screen state. It combines pending master data info, taken from the account status,
 * with promotions loaded from the repository. The initial value reads the account status once. The
 * init block then keeps the pending part in step with the account status flow. Each onResume logs
 * a view event and reloads the promotions. Both writers use update and carry over the other field
 * from the current state, so neither wipes the other's part.
 */
package dk.selvelix.featureConsumption.ui.publicConsumption

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureConsumption.data.repository.ConsumptionRepository
import app.home.events.PublicConsumptionScreenData
import dispatchers.DispatcherProvider
import dk.selvelix.coreAnalytics.loginStatusOf as LoginStatusAnalytics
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
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus
import auth.SessionValidator

class PublicConsumptionViewModel(
  private val consumptionRepository: ConsumptionRepository,
  internal val masterDataProvider: ProfileBaseRepository,
  private val dispatchers: DispatcherProvider,
  private val analytics: AnalyticsTracker,
  internal val settings: OnboardingApi,
) : BaseViewModel(), DefaultLifecycleObserver {

  /**
   * Holds the running promotions load, so a later resume can cancel it. It is null before the
   * first resume.
   */
  private var loadJob: Job? = null
  /**
   * Pending info is only taken while a session is active. Promotions start empty until the first
   * successful load.
   */
  private val stateFlow = MutableStateFlow(
    PublicConsumptionScreenData(
      if (masterDataProvider.isSessionActive) {
        (masterDataProvider.state.value as AccountStatus?)?.pendingMasterData?.toPendingInfo
      } else {
        null
      },
      persistentListOf(),
    )
  )
  val uiState = stateFlow.asStateFlow()

  override fun onResume(owner: LifecycleOwner) {
    analytics.track(
      "consumption_view",
      emptyMap<String, String>() + ("login_status" to LoginStatusAnalytics(
        analytics.consumptionUiAction.getSessionState()
      )),
    )
    // Any load still running from an earlier resume is cancelled before a new one starts.
    loadJob?.cancel()
    loadJob = viewModelScope.launch(dispatchers.io) {
      val result = consumptionRepository.getPublicConsumption()
      // Only success changes the state. On failure, the previous promotions stay. For example,
      // three returned promotions become three items, and the pending info is kept as it was.
      result.onSuccess { promotions ->
        stateFlow.update { currentState ->
          PublicConsumptionScreenData(currentState.pendingMasterDataInfo, promotions.map { it.toPromotionData() }.toPersistentList())
        }
      }
    }
  }

  init {
    viewModelScope.launch {
      // isSessionActive is checked for each emission. Without an active session, the pending info
      // becomes null even though a profile was emitted.
      masterDataProvider.state.flow
        .map { profile ->
          if (masterDataProvider.isSessionActive) profile else null
        }
        .collect { profile ->
          stateFlow.update { currentState ->
            PublicConsumptionScreenData(
              (profile as AccountStatus?)?.pendingMasterData?.toPendingInfo, currentState.promotions
            )
          }
        }
    }
  }
}

/** The signed-in user's account status, which the session keeps. */
private val ProfileBaseRepository.state get() = (this as SessionValidator).state
