/*
 * Adapts values from upstream flows according to a fixed case number. On each emit, the value is
 * cast to the type its case expects. Depending on the case, the value is then passed on unchanged
 * when a condition holds, reduced to one field, or converted into a new object before it reaches
 * downstream. A value of the wrong type fails its cast with ClassCastException, and each emit
 * reaches downstream at most once.
 */
package app.flow.transform

import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import dk.selvelix.coreAuth.domain.entity.SessionState
import onboarding.OnboardingState
import kotlinx.coroutines.flow.FlowCollector
import app.format.Data
import pf.ConsumptionSummary
import qk.AppRatingState
import auth.PreferenceKeys
import vh.SelectableItem
import app.settings.LocalPrefs
import app.settings.ProfileInfo

/**
 * Collector behind the map and filter operators of several flows.
 * `caseIndex` selects the operator body applied to each value before it is passed to `downstream`.
 */
class OperatorCollector(
  val downstream: FlowCollector<Any?>,
  val caseIndex: Int,
) : FlowCollector<Any?> {
  /**
   * Any caseIndex outside 0 to 22 falls to the else branch, which expects a Pair.
   */
  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      // Empty maps are dropped, and non-empty maps pass unchanged.
      0 -> if (!(value as Map<*, *>).isEmpty()) downstream.emit(value)
      // DataStore read and final failures are rethrown, so the flow ends with the original
      // exception. Only Data unwraps to its value, and UnInitialized raises IllegalStateException.
      1 ->
        when (val result = value as State<*>) {
          is ReadException<*> -> throw result.readException
          is Final<*> -> throw result.finalException
          is androidx.datastore.core.Data<*> -> downstream.emit(result.value)
          is UnInitialized ->
            error(
              "This is a bug in DataStore. Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
            )
        }
      // Forwards only false values, while case 22 forwards only true ones.
      2 -> if (!(value as Boolean)) downstream.emit(value)
      // A missing biometric key yields false instead of null, so downstream always receives a
      // Boolean.
      3 -> downstream.emit((value as Preferences)[PreferenceKeys.USE_BIOMETRIC] ?: false)
      // Both null and "" map to NOT_AUTHORIZED, and any other string, even " ", counts as
      // AUTHORIZED.
      4 ->
        downstream.emit(
          if ((value as String?).isNullOrEmpty()) SessionState.NOT_AUTHORIZED
          else SessionState.AUTHORIZED,
        )
      5 -> downstream.emit((value as LocalPrefs).deliveryArea)
      6 -> downstream.emit((value as ProfileInfo).overviewModulesOrder)
      7 -> downstream.emit((value as ProfileInfo).locationId)
      // Drops summaries whose text is empty or only whitespace, such as " ".
      8 -> if (!(value as ConsumptionSummary).text.isBlank()) downstream.emit(value)
      9 -> downstream.emit(ConsumptionSummary(value as ProfileInfo))
      10 -> downstream.emit((value as OnboardingState).toUiState())
      11 ->
        downstream.emit(
          (value as OnboardingState).let {
            SelectableItem(it.selectedLocationId, it.locations, it.loading)
          },
        )
      // Only a Data UI state passes, and every other kind of state is dropped.
      12 ->
        (value as OnboardingState).toUiState().let { state ->
          if (state is Data<*>) downstream.emit(state)
        }
      13 ->
        (value as OnboardingState).toUiState().let { state ->
          if (state is Data<*>) downstream.emit(state)
        }
      14 -> downstream.emit((value as LocalPrefs).deliveryArea)
      15 -> downstream.emit((value as LocalPrefs).includeTax)
      16 -> downstream.emit((value as LocalPrefs).loginPromoDismissed)
      17 -> downstream.emit((value as LocalPrefs).deliveryArea)
      18 -> downstream.emit((value as LocalPrefs).priceGraphFixedHeight)
      19 -> downstream.emit((value as LocalPrefs).priceGraphWithColor)
      20 -> downstream.emit((value as LocalPrefs).includeTax)
      21 -> downstream.emit((value as LocalPrefs).includeTax)
      22 -> if (value as Boolean) downstream.emit(value)
      else -> {
        // Emits true only when the session is authorized and the rating state is present and
        // eligible, so (AUTHORIZED, null) gives false.
        val (sessionState, state) = value as Pair<SessionState, AppRatingState?>
        downstream.emit(
          sessionState == SessionState.AUTHORIZED && state != null && state.eligible,
        )
      }
    }
  }
}
