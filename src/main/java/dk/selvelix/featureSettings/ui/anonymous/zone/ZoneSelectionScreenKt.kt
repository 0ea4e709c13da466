/*
 * Builds the delivery-area selection screen. ZoneSelectionContent remembers one list scroll state
 * and passes it both to the toolbar animation state used by the top bar and to the list content,
 * so the app bar reacts to scrolling. MapIcon is an empty Box for one DeliveryArea. A press goes
 * to onClick through a wrapper that drops the tap offset. Size changes go to onZoneChanged. A
 * composed no-ripple clickable marks the icon selected and reports its area.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState

@Composable
fun ZoneSelectionContent(
    onAreaSelected: (area: DeliveryArea) -> Unit,
    onNavigateBack: () -> Unit
) {
    // Remembered so the scroll position survives recomposition; the list drives this same instance
    // and the toolbar state reads it.
    val scrollState = rememberLazyListState()
    val appBarScrollAnimationState = ToolbarAnimationState(scrollState)

    Scaffold(
        topBar = ZoneSelectionScreenZoneSelectionContentClosure(appBarScrollAnimationState, onNavigateBack),
        content = ZoneSelectionScreenZoneSelectionContentClosure2(scrollState, onAreaSelected, onNavigateBack)
    )
}

@Composable
fun MapIcon(
    onAreaSelected: (area: DeliveryArea) -> Unit,
    area: DeliveryArea,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onZoneChanged: (IntSize) -> Unit = ZoneSelectionScreenMapIconClosure
) {
    // Per-icon flag kept across recompositions; the click modifier sets it to true.
    val selected = remember {
        mutableStateOf(false)
    }

    val onClickWrapper: (offset: Float) -> Unit = ZoneSelectionScreenMapIconClosure2x2x1(onClick)
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // onPress runs when the pointer goes down, before any release, and only its x
                // offset is handed on.
                detectTapGestures(onPress = {
                    onClickWrapper(it.x)
                })
            }
            .onSizeChanged { onZoneChanged(it) }
            .composed(
                factory = ZoneSelectionScreenMapIconLambdaInlinedNoRippleClickableClosure5x1(
                    selected,
                    onAreaSelected,
                    area
                )
            )
    ) {

    }
}
