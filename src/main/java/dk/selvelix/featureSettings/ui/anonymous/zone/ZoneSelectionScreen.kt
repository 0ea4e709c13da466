/*
 * Builds the delivery-area selection screen. The list state feeds both the toolbar animation state
 * and the scaffold's top bar and content, so they share one scroll position. MapIcon stacks an
 * area's map image over a caption column. The image modifier and the caption's click handler both
 * get the shared selected flag, the area and onAreaSelected. That flag drives the map's scale and
 * alpha animations, and the scale animation's finish listener is built from onClick.
 */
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

@Composable
internal fun ZoneSelectionContent(
    selectZone: (DeliveryArea) -> Unit,
    goBack: () -> Unit,
) {
    // Remembered, so the scroll position survives recomposition; the toolbar state and the content
    // both read this one instance.
    val scrollState = rememberLazyListState()
    val toolbarState = rememberToolbarAnimationState(scrollState)

    Scaffold(
        topBar = { ZoneSelectionScreenZoneSelectionContentClosure(toolbarState, goBack)() },
        content = { ZoneSelectionScreenZoneSelectionContentClosure2(scrollState, selectZone, goBack)(it) },
    )
}

/**
 * Renders one delivery area. onPositioned defaults to a no-op, so callers that don't need the
 * image's layout coordinates can omit it.
 */
@Composable
internal fun MapIcon(
    onAreaSelected: (DeliveryArea) -> Unit,
    area: DeliveryArea,
    onClick: () -> Unit,
    modifier: Modifier,
    onPositioned: (LayoutCoordinates) -> Unit = {},
) {
    // Held per MapIcon instance and starts false, so each map first shows at full size and full
    // opacity.
    val selected = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // onGloballyPositioned comes before fillMaxSize, so the coordinates reported to
        // onPositioned describe the filled image. composed creates its modifier inside composition
        // for each element that uses it.
        val imageModifier = Modifier
            .onGloballyPositioned(onPositioned)
            .fillMaxSize()
            .composed(
                factory = { ZoneSelectionScreenMapIconLambdaInlinedNoRippleClickableClosure5x1(selected, onAreaSelected, area)(this) }
            )
        // For example, once selected is true the map animates to 95% scale and 60% alpha, then
        // back to 1 and 1 when it is false. The finish listener is remembered with onClick as its
        // key, so it is rebuilt only when onClick changes.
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
        // Exhaustive over DeliveryArea: a new area needs a branch here and in the caption text
        // below.
        val bgImage = when (area) {
            DeliveryArea.DK1 -> R.drawable.map_dk1
            DeliveryArea.DK2 -> R.drawable.map_dk2
        }

        // No content description; the caption texts below name the area.
        Image(
            painter = painterResource(id = bgImage),
            contentDescription = null,
            modifier = animatedModifier,
            contentScale = ContentScale.Fit,
        )

        // The caption has its own click target, 67 dp below the column's top. Its handler is
        // rebuilt only when area or onAreaSelected changes; selected is the same remembered
        // object.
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
            // This subtitle is the same for both areas.
            Text(
                text = stringResource(R.string.settings_delivery_area_storebaelt),
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.captionStyle
            )
        }
    }
}
