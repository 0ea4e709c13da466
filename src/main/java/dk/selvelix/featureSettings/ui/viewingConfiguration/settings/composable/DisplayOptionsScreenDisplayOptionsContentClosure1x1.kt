/*
 * Builds the display options list as two lazy-list items: a general group for consumption settings
 * and a group for overview settings. Rows only read the captured screen data. On click they either
 * set one of three boolean flags to true or send a navigation action through the callback. The
 * unit rows in both groups exist only when the energy cost build flag is set, so each group has
 * one or two rows.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.settings.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.BuildConfig
import dk.selvelix.R
import dk.selvelix.sharedUi.settings.IconSettingsItem
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.settings.TextSettingsItem
import displayoptions.DisplayOptionsAction
import displayoptions.DisplayOptionsScreenData
import displayoptions.NavigateToOrder
import dk.selvelix.featureWidgets.ui.configuration.period.toLabel as getPeriodLabel

/**
 * Callable object passed where a LazyListScope content block is expected. Its only state is the
 * captured data, flags and callback.
 */
internal class DisplayOptionsScreenDisplayOptionsContentClosure1x1(
    private val settings: DisplayOptionsScreenData,
    private val state: MutableState<Boolean>,
    private val unitState: MutableState<Boolean>,
    private val onNavigate: (DisplayOptionsAction) -> Unit,
    private val overviewState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The row list is built inside the item lambda, so it is rebuilt from the captured
            // settings whenever this item composes. The period row is always first.
            val consumptionGroupContent = mutableListOf<@Composable () -> Unit>(
                {
                    TextSettingsItem(
                        title = stringResource(R.string.settings_view_configuration_consumption_period_title),
                        subtitle = stringResource(settings.consumptionConfig.period.getPeriodLabel()),
                        modifier = Modifier
                            .clickable { state.value = true }
                    )
                }
            )
            // When this build flag is false, the group holds only the period row, and unitState is
            // never set by this class.
            if (BuildConfig.ENERGY_COST_IS_AVAILABLE) {
                consumptionGroupContent.add {
                    TextSettingsItem(
                        title = stringResource(R.string.settings_view_configuration_consumption_unit_title),
                        subtitle = stringResource(settings.consumptionConfig.unit.getUnitLabel()),
                        modifier = Modifier
                            .clickable { unitState.value = true }
                    )
                }
            }

            SettingsGroup(
                items = consumptionGroupContent,
                title = stringResource(R.string.settings_view_configuration_general_header_title)
            )
        }
        scope.item {
            val overviewGroupContent = mutableListOf<@Composable () -> Unit>(
                {
                    IconSettingsItem(
                        title = stringResource(R.string.settings_overview_layout_navigation_title),
                        modifier = Modifier
                            .clickable { onNavigate.invoke(NavigateToOrder.INSTANCE) }
                    )
                }
            )
            // The overview unit row sets overviewState, not unitState, so the two unit choices are
            // tracked by separate flags.
            if (BuildConfig.ENERGY_COST_IS_AVAILABLE) {
                overviewGroupContent.add {
                    TextSettingsItem(
                        title = stringResource(R.string.generic_unit),
                        subtitle = stringResource(settings.overviewConfig.unit.getUnitLabel()),
                        modifier = Modifier
                            .clickable { overviewState.value = true }
                    )
                }
            }
            SettingsGroup(
                items = overviewGroupContent,
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.tabbar_overview)
            )
        }
    }
}
