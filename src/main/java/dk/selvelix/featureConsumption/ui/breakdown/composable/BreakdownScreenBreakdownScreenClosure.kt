/*
 * Fills the breakdown screen's toolbar. It derives an app bar state from listState and picks an
 * optional unit label from uiState. It then passes Toolbar the navigation title, two composable
 * slots and an elevation read from that app bar state. NavigationIconSlot and TitleActionsSlot
 * both receive the same onBack callback, so that one callback gets NavigateBackAction from the
 * icon and ChangeUnitAction from the unit text.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.ContentState
import app.consumption.breakdown.ScreenState
import composables.DispatcherProvider
import config.FeatureFlags
import dk.selvelix.R
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedUi.appBar.Toolbar
import resources.MappingKeyFactory
import runtime.Composer
import scroll.NavigationStateKt
import scrollstate.AppBarScrollState

internal class BreakdownScreenBreakdownScreenClosure(
    private val listState: androidx.compose.foundation.lazy.e_2,
    private val uiState: ScreenState,
    private val onBack: Function1<Any, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 or 6 the masked value is 2, and P() runs in place of the body when B()
        // is true; other values always rebuild.
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.d_2).B()) {
            // The app bar state is built from listState; the two 0L values and 30 are passed
            // through as given.
            val appBarState = NavigationStateKt.rememberAppBarState(listState, 0L, 0L, composer, 30)
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.W(-1967664970)
            val state = uiState
            // The unit switch is only offered when energy cost is available
            val unitLabel: String? = if (state is ContentState) {
                val energyCostAvailable = FeatureFlags.ENERGY_COST_IS_AVAILABLE
                if (energyCostAvailable) {
                    val unit = state.screenData.unit
                    // KWH and PRICE each select their own string resource; any other unit throws
                    // NoWhenBranchMatchedException, so a new MeasurementUnit value needs a branch
                    // here.
                    val labelRes = when (unit) {
                        MeasurementUnit.KWH -> R.string.consumption_breakdown_navigation_unit_kwh
                        MeasurementUnit.PRICE -> R.string.consumption_breakdown_navigation_unit_percentage
                        else -> throw NoWhenBranchMatchedException()
                    }
                    MappingKeyFactory.stringResource(labelRes, composerImpl)
                } else {
                    null
                }
            } else {
                // States other than ContentState give a null label, and TitleActionsSlot then
                // emits nothing.
                null
            }
            composerImpl.t(false)
            val onAction = onBack
            // The elevation argument is the value of the AppBarScrollState returned by
            // animateElevation, read on each run of this body.
            Toolbar(
                MappingKeyFactory.stringResource(R.string.consumption_breakdown_navigation_title, composerImpl),
                null,
                DispatcherProvider.composableLambda(composerImpl, 1753611810, true, NavigationIconSlot(onAction)),
                DispatcherProvider.composableLambda(composerImpl, 1319648129, true, TitleActionsSlot(unitLabel, onAction)),
                0L,
                (appBarState.animateElevation(composerImpl).getValue() as AppBarScrollState).value,
                null,
                composerImpl,
                3456,
                82
            )
        } else {
            (composer as androidx.compose.runtime.d_2).P()
        }
    }
}
