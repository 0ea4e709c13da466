package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sheet.NoneAction
import app.sheet.OpenUrlAction
import dk.selvelix.R
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.iconTint
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.secondaryTextColor
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.settings.IconSettingsItem
import dk.selvelix.sharedUi.settings.SettingsItem
import dk.selvelix.sharedUi.settings.TextSettingsItem
import app.sheet.Action as UiEvent

/** The logged-out "about the app" screen's top bar: its title and a back button. */
@Composable
fun AnonymousAboutAppScreenTopBar(animationState: ToolbarAnimationState, onEvent: (UiEvent) -> Unit, modifier: Modifier) {
    Toolbar(
        title = stringResource(R.string.settings_frontpage_about_the_app),
        modifier = modifier,
        navigationIcon = { ToolbarNavigationIcon(onClick = { onEvent(NoneAction.NONE) }) },
        elevation = animationState.animateElevation().value,
    )
}

/** The logged-out "about the app" screen's list: the app's icon, description and items. */
@Composable
fun AnonymousAboutAppScreenContent(listState: LazyListState, appVersionName: String, onEvent: (UiEvent) -> Unit, modifier: Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground),
        state = listState,
    ) {
        item { AboutAppContent(appVersionName, onEvent) }
    }
}

/** The customer service item: opens its page. */
@Composable
fun OpenSourceSettingsItem(onEvent: (UiEvent) -> Unit, modifier: Modifier) {
    val url = stringResource(R.string.generic_url_customer_service_electricity)
    SettingsItem(
        title = stringResource(R.string.settings_about_customer_service),
        modifier = modifier.clickable { onEvent(OpenUrlAction(url)) },
    ) {
        Text(
            text = stringResource(R.string.settings_about_customer_service_subtitle),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colors.secondaryTextColor,
            style = MaterialTheme.typography.bodyStyle.copy(letterSpacing = (-0.41).sp, lineHeight = 22.sp),
        )
        Icon(
            painter = painterResource(R.drawable.icon_cell_item_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colors.iconTint,
        )
    }
}

/** The privacy policy item: opens its page. */
@Composable
fun PrivacySettingsItem(onEvent: (UiEvent) -> Unit, modifier: Modifier) {
    val url = stringResource(R.string.generic_url_privacy_policy)
    IconSettingsItem(
        title = stringResource(R.string.settings_about_privacy_policy),
        modifier = modifier.clickable { onEvent(OpenUrlAction(url)) },
    )
}

/** The app's version. */
@Composable
fun VersionSettingsItem(versionName: String, modifier: Modifier) {
    TextSettingsItem(title = stringResource(R.string.settings_about_version), subtitle = versionName, modifier = modifier)
}
