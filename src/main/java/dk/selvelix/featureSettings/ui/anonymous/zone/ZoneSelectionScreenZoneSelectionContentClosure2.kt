/*
 * Scaffold body for ZoneSelectionContent. It is a full-size LazyColumn driven by the same scroll
 * state as the top bar. Its single item is a centred column with a title, a narrow subtitle, and a
 * row of two map icons, DK1 and DK2, split by a vertical separator. Both maps pass onAreaSelected
 * through for their click and use onNavigateBack as their press callback.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.coreUi.theme.bodyText
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.separator
import dk.selvelix.coreUi.theme.titleText
import dk.selvelix.coreUi.theme.screenBody
import dk.selvelix.coreUi.theme.screenTitle

internal class ZoneSelectionScreenZoneSelectionContentClosure2(
    private val scrollState: LazyListState,
    private val onAreaSelected: (area: DeliveryArea) -> Unit,
    private val onNavigateBack: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        // padding(it) applies the Scaffold's inner padding so the list starts below the top bar.
        // contentPadding adds 30 dp after the last item.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .background(MaterialTheme.colors.screenBackground),

            contentPadding = PaddingValues(bottom = 30.dp)
        ) {
            // One item holds the whole layout, so it scrolls as a single block; the list mainly
            // supplies scrolling and the shared scroll state.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.settings_delivery_area_title),
                        modifier = Modifier.padding(top = 43.dp, bottom = 16.dp),
                        color = MaterialTheme.colors.titleText,
                        style = MaterialTheme.typography.screenTitle
                    )

                    // The fixed 203 dp width with centred text wraps the subtitle into a narrow
                    // centred block, whatever the screen width.
                    Text(
                        text = stringResource(R.string.settings_delivery_area_subtitle),
                        modifier = Modifier.width(203.dp),
                        color = MaterialTheme.colors.bodyText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.screenBody
                    )

                    // The 28 dp padding on each side shrinks the width the maps share. For
                    // example, on a 360 dp wide screen the row has 304 dp inside.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 28.dp, top = 56.dp, end = 28.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Starts at 0.dp, so the separator has no height until this is set. The
                        // first map's callback sets it to a pixel size divided by density, e.g.
                        // 540 px at density 3.0 gives 180 dp. Writing it recomposes the separator.
                        val imageHeight = remember { mutableStateOf(0.dp) }
                        val density = LocalDensity.current

                        // The fraction applies to the row's remaining width. With 304 dp, this map
                        // takes 0.592 × 304 ≈ 180 dp.
                        MapIcon(
                            onAreaSelected = onAreaSelected,
                            area = DeliveryArea.DK1,
                            onClick = onNavigateBack,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.592f),
                            onPositioned = {
                                imageHeight.value = Dp(it.size.width / density.density)
                            }
                        )

                        // Separator line sized to the first map
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 14.dp)
                                .width(1.87.dp)
                                .height(imageHeight.value)
                                .align(Alignment.Top)
                                .background(MaterialTheme.colors.separator)
                        )

                        // Row measures children without weights in order, each against the space
                        // still left, so fraction 1f takes the remainder. For example, 304 − 180 −
                        // (1.87 + 28) ≈ 94 dp.
                        MapIcon(
                            onAreaSelected = onAreaSelected,
                            area = DeliveryArea.DK2,
                            onClick = onNavigateBack,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 1f)
                        )
                    }
                }
            }
        }
    }
}
