package dk.selvelix.ui.mainPageHostScreen.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import dk.selvelix.R
import dk.selvelix.coreUi.theme.bottomBarBackground
import dk.selvelix.coreUi.theme.tabSelected
import dk.selvelix.coreUi.theme.tabUnselected
import dk.selvelix.domain.entity.MainPageTab

/** The main page's tab bar: one item for each of [items], the selected one highlighted. */
@Composable
fun BottomBar(
    items: List<MainPageTab>,
    selectedTab: MainPageTab,
    onTabClick: (MainPageTab) -> Unit,
) {
    BottomNavigation(backgroundColor = MaterialTheme.colors.bottomBarBackground, elevation = 0.dp) {
        for (tab in items) {
            AnimatingBottomNavigationItem(tab == selectedTab, tab, onTabClick)
        }
    }
}

@Composable
fun RowScope.AnimatingBottomNavigationItem(
    selected: Boolean,
    tab: MainPageTab,
    onTabSelected: (MainPageTab) -> Unit,
) {
    val color by animateColorAsState(
        if (selected) MaterialTheme.colors.tabSelected else MaterialTheme.colors.tabUnselected,
        label = "tabColor",
    )
    BottomNavigationItem(
        selected = selected,
        onClick = { onTabSelected(tab) },
        icon = { AnimatedTabIcon(tab, selected, color) },
        label = {
            Text(
                text = stringResource(
                    when (tab) {
                        MainPageTab.OVERVIEW -> R.string.tabbar_overview
                        MainPageTab.PRICES -> R.string.Tabbar_Electricity_price
                        MainPageTab.PROFILE -> R.string.Tabbar_profile
                        MainPageTab.CONSUMPTION -> R.string.tabbar_consumption
                    }
                ),
                color = color,
                style = TextStyle(fontSize = 10.sp, lineHeight = 14.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.sp),
            )
        },
    )
}

/** The tab's icon, whose animation plays while the tab is selected, tinted with [overlayColor]. */
@Composable
fun AnimatedTabIcon(tab: MainPageTab, selected: Boolean, overlayColor: Color) {
    val animation = when (tab) {
        MainPageTab.OVERVIEW -> R.raw.tab_overview
        MainPageTab.PRICES -> R.raw.tab_prices
        MainPageTab.CONSUMPTION -> R.raw.tab_consumption
        MainPageTab.PROFILE -> R.raw.tab_profile
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    val progress by animateLottieCompositionAsState(composition, isPlaying = selected)
    LottieAnimation(
        composition = composition,
        progress = { if (selected) progress else 0f },
        modifier = Modifier.size(24.dp),
        dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, SimpleColorFilter(overlayColor.toArgb()), "**"),
        ),
    )
}
