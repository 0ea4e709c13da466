package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.primaryText
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.R
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.coreUi.theme.captionStyle
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import dk.selvelix.coreUi.theme.bodyText
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.screenBody
import dk.selvelix.coreUi.theme.screenTitle
import dk.selvelix.coreUi.theme.separator
import dk.selvelix.coreUi.theme.titleText
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon

@Composable
internal fun ZoneSelectionContent(
    selectZone: (DeliveryArea) -> Unit,
    goBack: () -> Unit,
) {
    val scrollState = rememberLazyListState()
    val toolbarState = rememberToolbarAnimationState(scrollState)

    Scaffold(
        topBar = {
            Toolbar(
                title = "",
                navigationIcon = { ToolbarNavigationIcon(onClick = { goBack() }) },
                backgroundColor = MaterialTheme.colors.screenBackground,
                elevation = toolbarState.animateElevation().value,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colors.screenBackground),
            contentPadding = PaddingValues(bottom = 30.dp),
        ) {
            item {
                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.settings_delivery_area_title),
                        modifier = Modifier.padding(top = 43.dp, bottom = 16.dp),
                        color = MaterialTheme.colors.titleText,
                        style = MaterialTheme.typography.screenTitle,
                    )
                    Text(
                        text = stringResource(R.string.settings_delivery_area_subtitle),
                        modifier = Modifier.width(203.dp),
                        color = MaterialTheme.colors.bodyText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.screenBody,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 28.dp, top = 56.dp, end = 28.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val imageHeight = remember { mutableStateOf(0.dp) }
                        val density = LocalDensity.current
                        MapIcon(
                            onAreaSelected = selectZone,
                            area = DeliveryArea.DK1,
                            onClick = goBack,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.592f)
                                .onSizeChanged { imageHeight.value = Dp(it.width / density.density) },
                        )
                        // Separator line sized to the first map
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 14.dp)
                                .width(1.87.dp)
                                .height(imageHeight.value)
                                .align(Alignment.Top)
                                .background(MaterialTheme.colors.separator),
                        )
                        MapIcon(
                            onAreaSelected = selectZone,
                            area = DeliveryArea.DK2,
                            onClick = goBack,
                            modifier = Modifier.fillMaxWidth(fraction = 1f),
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun MapIcon(
    onAreaSelected: (DeliveryArea) -> Unit,
    area: DeliveryArea,
    onClick: () -> Unit,
    modifier: Modifier,
    onPositioned: (LayoutCoordinates) -> Unit = {},
) {
    val selected = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val imageModifier = Modifier
            .onGloballyPositioned(onPositioned)
            .fillMaxSize()
            .composed {
                clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    selected.value = true
                    onAreaSelected(area)
                }
            }
        val targetScale = if (selected.value) 0.95f else 1f
        // Kortet skaleres og tones ned, mens det er valgt
        val animatedModifier = imageModifier
            .scale(
                animateFloatAsState(
                    targetValue = targetScale,
                    finishedListener = remember(onClick) { ZoneSelectionScreenMapIconClosure2x2x1(onClick) },
                ).value
            )
            .alpha(animateFloatAsState(targetValue = if (selected.value) 0.6f else 1f).value)
        val bgImage = when (area) {
            DeliveryArea.DK1 -> R.drawable.map_dk1
            DeliveryArea.DK2 -> R.drawable.map_dk2
        }

        Image(
            painter = painterResource(id = bgImage),
            contentDescription = null,
            modifier = animatedModifier,
            contentScale = ContentScale.Fit,
        )

        Column(
            modifier = Modifier
                .padding(top = 67.dp)
                .clickable(
                    onClick = remember(area, onAreaSelected) {
                        ZoneSelectionScreenMapIconClosure2x3x1(selected, onAreaSelected, area)
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val textBody1 = when (area) {
                DeliveryArea.DK1 -> R.string.settings_delivery_area_west
                DeliveryArea.DK2 -> R.string.settings_delivery_area_east
            }

            Text(
                text = stringResource(textBody1),
                modifier = Modifier.padding(bottom = 5.dp),
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.titleStyle
            )
            Text(
                text = stringResource(R.string.settings_delivery_area_storebaelt),
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.captionStyle
            )
        }
    }
}
