package dk.selvelix.featurePrice.ui.details.settingsSheet

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.labelStyle
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.coreUi.theme.selectableItemLabel
import dk.selvelix.coreUi.theme.selectedAccent
import dk.selvelix.coreUi.theme.toolbarBackground
import dk.selvelix.coreUi.theme.unselectedBorder
import dk.selvelix.coreUi.theme.unselectedText
import dk.selvelix.featurePrice.ui.details.PriceBreakdown
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import icons.closeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import zi.ColorToggled
import zi.GraphSettingsAction
import zi.GraphSettingsData
import zi.GraphSettingsEvent

/** The price chart's settings sheet: the hour's price breakdown with the tax switch, and the colour and height choices. */
@Composable
fun GraphSettingsScreen(
    graphSettings: GraphSettingsData?,
    onAction: (GraphSettingsEvent) -> Unit,
    close: () -> Unit,
) {
    val listState = rememberLazyListState()
    val toolbarAnimationState = rememberToolbarAnimationState(listState)
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_title),
                actions = { ToolbarNavigationIcon(onClick = close, icon = closeIcon()) },
                backgroundColor = MaterialTheme.colors.toolbarBackground,
                elevation = toolbarAnimationState.animateElevation().value,
            )
        },
    ) { _ ->
        if (graphSettings != null) {
            GraphSettingsContent(listState, graphSettings, onAction)
        }
    }
}

@Composable
fun GraphSettingsContent(
    listState: LazyListState,
    settings: GraphSettingsData,
    onChange: (GraphSettingsEvent) -> Unit,
) {
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 24.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        ),
    ) {
        item { Spacer(modifier = Modifier.height(24.dp)) }
        item {
            Text(
                text = stringResource(R.string.generic_price).uppercase(),
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.labelStyle,
            )
        }
        item { Spacer(modifier = Modifier.height(8.dp)) }
        item {
            PriceBreakdown(
                modifier = Modifier
                    .advancedShadowShape(alpha = 0.08f, radius = 8.dp, offsetY = 3.dp)
                    .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp)),
                data = settings.priceBreakdownData,
                onIncludeTaxChanged = { onChange(ColorToggled(it)) },
            )
        }
        item { Spacer(modifier = Modifier.height(32.dp)) }
        item {
            GraphSettingSelectable(
                label = stringResource(R.string.generic_color),
                leading = { modifier ->
                    SelectableItem(modifier, stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_with_color),
                        R.drawable.chart_settings_colors, settings.withColor) { onChange(GraphSettingsAction.WithColor) }
                },
                trailing = { modifier ->
                    SelectableItem(modifier, stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_without_color),
                        R.drawable.chart_settings_no_colors, !settings.withColor) { onChange(GraphSettingsAction.WithoutColor) }
                },
            )
        }
        item { Spacer(modifier = Modifier.height(32.dp)) }
        item {
            GraphSettingSelectable(
                label = stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_column_height),
                leading = { modifier ->
                    SelectableItem(modifier, stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_fixed_height),
                        R.drawable.chart_settings_fixed_height, settings.fixedHeight) { onChange(GraphSettingsAction.FixedHeight) }
                },
                trailing = { modifier ->
                    SelectableItem(modifier, stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_dynamic_height),
                        R.drawable.chart_settings_dynamic_height, !settings.fixedHeight) { onChange(GraphSettingsAction.DynamicHeight) }
                },
            )
        }
    }
}

/** A titled card with two choices side by side. */
@Composable
fun GraphSettingSelectable(
    label: String,
    leading: @Composable (Modifier) -> Unit,
    trailing: @Composable (Modifier) -> Unit,
) {
    Column {
        Text(text = label.uppercase(), color = MaterialTheme.colors.secondaryText, style = MaterialTheme.typography.labelStyle)
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .advancedShadowShape(alpha = 0.08f, radius = 8.dp, offsetY = 3.dp)
                .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            leading(Modifier.weight(1f))
            Spacer(modifier = Modifier.width(16.dp))
            trailing(Modifier.weight(1f))
        }
    }
}

/** A choice: an image tile with a label under it, both in the accent colour while selected. */
@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes imageRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Crossfade(targetState = selected, label = "") { isSelected ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.4f)
                    .border(if (isSelected) 2.dp else 1.dp, if (isSelected) MaterialTheme.colors.selectedAccent else MaterialTheme.colors.unselectedBorder, RoundedCornerShape(7.dp))
                    .clip(RoundedCornerShape(7.dp))
                    .clickable(onClick = onClick)
            ) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Crossfade(targetState = selected, label = "") { isSelected ->
            Text(
                text = label,
                color = if (isSelected) MaterialTheme.colors.selectedAccent else MaterialTheme.colors.unselectedText,
                style = MaterialTheme.typography.selectableItemLabel,
            )
        }
    }
}

/** The price chart's settings, as a full-screen dialog. */
class GraphSettingsFragment : BaseFullScreenDialog<GraphSettingsViewModel>() {
    private val viewModel: GraphSettingsViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Parcelable>("ARG_PRICE_BREAKDOWN"))
    }

    @Composable
    override fun ComposableContent() {
        val settings = viewModel.chartData.collectAsState(initial = null).value
        GraphSettingsScreen(settings, viewModel::onAction) { dismiss() }
    }
}
