package dk.selvelix.featureSettings.ui.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import location.LocationModel
import app.onboarding.state.ChangeLocation
import app.onboarding.state.DismissDynamicOnboarding
import app.onboarding.state.HomeProfile
import app.onboarding.state.OnboardingEvent
import app.onboarding.state.OnboardingProgressState
import app.onboarding.state.OpenSettings
import app.onboarding.state.ProfileValuesState
import app.onboarding.state.CompanyProducts as SelvelixProducts
import app.onboarding.state.WhatsNewClicked
import dk.selvelix.R
import dk.selvelix.coreUi.theme.accentColor
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.captionStyle
import dk.selvelix.coreUi.theme.iconTint
import dk.selvelix.coreUi.theme.itemTitle
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.titleColor
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.featureSettings.ui.ProfileDivider
import dk.selvelix.featureSettings.ui.ProfileItem
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.truncatedText.middleTruncatedText

/** The logged-in profile: the chosen location in the top bar, the home profile's progress, then the profile's items. */
@Composable
fun ProfileScreen(onEvent: (OnboardingEvent) -> Unit, uiState: ProfileValuesState) {
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            val changeLocation = remember(onEvent) { { onEvent(ChangeLocation.INSTANCE) } }
            val selected = (uiState.locations as List<LocationModel>).firstOrNull { it.id == uiState.selectedLocation }
            ProfileToolbar(
                lazyListState = listState,
                changeLocation = changeLocation,
                showChangeLocation = uiState.locations.size > 1,
                location = selected?.address ?: "",
            )
        },
    ) { paddingValues ->
        ProfileScreenContent(
            modifier = Modifier.padding(paddingValues).background(MaterialTheme.colors.screenBackground),
            onEvent = onEvent,
            item = uiState.onboardingProgressState,
            listState = listState,
        )
    }
}

/** The profile's top bar: the chosen location, which opens the location change when the user has several. */
@Composable
fun ProfileToolbar(
    lazyListState: LazyListState,
    changeLocation: () -> Unit,
    showChangeLocation: Boolean,
    location: String,
    modifier: Modifier = Modifier,
) {
    val animationState = rememberToolbarAnimationState(lazyListState)
    val backgroundColor by animationState.animateBackgroundColor()
    val elevation by animationState.animateElevation()
    ToolbarSurface(
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = elevation,
        title = {
            Box(Modifier.fillMaxWidth().padding(horizontal = 17.dp)) {
                if (!showChangeLocation) {
                    middleTruncatedText(location, Modifier.align(Alignment.Center))
                } else {
                    LocationChangeContent(
                        modifier = Modifier.align(Alignment.Center),
                        address = location,
                        onClick = changeLocation,
                        color = MaterialTheme.colors.titleColor,
                    )
                }
            }
        },
    )
}

/** The chosen location's address with an arrow, that opens the location change. */
@Composable
fun LocationChangeContent(
    address: String,
    onClick: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = address, color = color, maxLines = 1)
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.icon_cell_item_arrow_right),
            contentDescription = null,
            tint = color,
            modifier = Modifier.rotate(90f),
        )
    }
}

/** The profile's list: the home profile's progress, hidden when complete or dismissed, then the profile's items. */
@Composable
fun ProfileScreenContent(
    modifier: Modifier,
    onEvent: (OnboardingEvent) -> Unit,
    item: OnboardingProgressState,
    listState: LazyListState = rememberLazyListState(),
) {
    LazyColumn(modifier = modifier.fillMaxSize(), state = listState) {
        item {
            AnimatedVisibility(visible = item.progress != 100 && !item.dismissed) {
                HomeProfileItem(modifier = Modifier.padding(bottom = 16.dp), progress = item.progress, onChange = onEvent)
            }
        }
        item {
            ProfileContent(onEvent = onEvent, selected = item.progress != 100)
        }
    }
}

/** The home profile promo: how far the questions have come, opening the questions or dismissing the promo. */
@Composable
fun HomeProfileItem(
    progress: Int,
    onChange: (OnboardingEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val animatedProgress by animateFloatAsState(progress / 100f, label = "homeProfileProgress")
    val onClick = rememberThrottledClick { onChange(HomeProfile(true)) }
    Column(
        modifier = modifier
            .padding(start = 17.dp, top = 17.dp, end = 17.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.cardBackground)
            .clickable { onClick() }
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            HomeProfileLabel()
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.general_percentage_title, progress),
                color = MaterialTheme.colors.accentColor,
                style = MaterialTheme.typography.captionStyle,
            )
            IconButton(onClick = { onChange(DismissDynamicOnboarding.INSTANCE) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        tint = MaterialTheme.colors.iconTint,
                    )
                    Text(stringResource(R.string.close), color = MaterialTheme.colors.iconTint)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)),
            color = MaterialTheme.colors.accentColor,
        )
    }
}

/** The home profile promo's title. */
@Composable
fun HomeProfileLabel() {
    Text(
        text = stringResource(R.string.dynamic_onboarding_promo_view_house_profile),
        style = MaterialTheme.typography.itemTitle,
    )
}

/** The profile's items: home profile, what's new, settings and products. */
@Composable
fun ProfileContent(onEvent: (OnboardingEvent) -> Unit, selected: Boolean) {
    Column(
        modifier = Modifier
            .padding(17.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.cardBackground),
    ) {
        ProfileItem(
            iconId = R.drawable.icon_profile_home_profile,
            title = stringResource(R.string.settings_profile_house_profile),
            onClick = { onEvent(HomeProfile(selected)) },
        )
        ProfileDivider()
        ProfileItem(
            iconId = R.drawable.icon_profile_whats_new,
            title = stringResource(R.string.whats_new_top_label_title),
            onClick = { onEvent(WhatsNewClicked.INSTANCE) },
        )
        ProfileDivider()
        ProfileItem(
            iconId = R.drawable.ic_settings,
            title = stringResource(R.string.Profile_frontpage_settings),
            onClick = { onEvent(OpenSettings.INSTANCE) },
        )
        ProfileDivider()
        ProfileItem(
            iconId = R.drawable.icon_profile_products,
            title = stringResource(R.string.settings_products_navigation_title),
            onClick = { onEvent(SelvelixProducts.INSTANCE) },
        )
    }
}
