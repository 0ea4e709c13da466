package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.iconTint
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.screenTitle
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.settings.IconSettingsItem
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.settings.SettingsItem
import dk.selvelix.sharedUi.settings.TextSettingsItem

/** The settings' "about the app" screen: the app's icon and description, customer service, privacy policy and version. */
@Composable
fun AboutTheAppScreen(onNavigateBack: () -> Unit, onLinkClicked: (String) -> Unit, version: String) {
    val listState = rememberLazyListState()
    val toolbarAnimationState = rememberToolbarAnimationState(listState)
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.settings_about_navigationBar_title),
                navigationIcon = { ToolbarNavigationIcon(onClick = onNavigateBack) },
                backgroundColor = toolbarAnimationState.animateBackgroundColor().value,
                elevation = toolbarAnimationState.animateElevation().value,
            )
        },
    ) { padding ->
        AboutTheAppContent(
            listState = listState,
            modifier = Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colors.screenBackground),
            onLinkClicked = onLinkClicked,
            version = version,
        )
    }
}

@Composable
private fun AboutTheAppContent(listState: LazyListState, modifier: Modifier, onLinkClicked: (String) -> Unit, version: String) {
    LazyColumn(modifier = modifier, state = listState, horizontalAlignment = Alignment.CenterHorizontally) {
        item { IconContent() }
        item {
            Text(
                text = stringResource(R.string.settings_about_title),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 45.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.screenTitle,
            )
        }
        item { ListContent(version, onLinkClicked) }
    }
}

/** The app's icon on a round, shadowed surface. */
@Composable
fun IconContent() {
    Surface(
        modifier = Modifier
            .padding(top = 38.dp, bottom = 31.dp)
            .advancedShadowShape(alpha = 0.15f, radius = 34.dp, blurRadius = 24.dp, offsetY = 14.dp),
        shape = RoundedCornerShape(34.dp),
    ) {
        Box(Modifier.size(68.dp), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_about_app),
                contentDescription = null,
                modifier = Modifier.size(width = 27.37.dp, height = 25.66.dp),
            )
        }
    }
}

@Composable
private fun ListContent(version: String, onLinkClicked: (String) -> Unit) {
    val customerServiceUrl = stringResource(R.string.generic_url_customer_service_electricity)
    val privacyPolicyUrl = stringResource(R.string.generic_url_privacy_policy)
    Spacer(Modifier.height(9.dp))
    SettingsGroup(
        listOf<@Composable () -> Unit>(
            {
                SettingsItem(
                    title = stringResource(R.string.settings_about_customer_service),
                    modifier = Modifier.clickable { onLinkClicked(customerServiceUrl) },
                ) {
                    Text(
                        text = stringResource(R.string.settings_about_customer_service_subtitle),
                        modifier = Modifier.padding(end = 8.dp),
                        style = MaterialTheme.typography.bodyStyle.copy(fontSize = 16.sp, lineHeight = 18.sp),
                    )
                    Icon(
                        painter = painterResource(R.drawable.icon_cell_item_arrow_right),
                        contentDescription = null,
                        tint = MaterialTheme.colors.iconTint,
                    )
                }
            },
            {
                IconSettingsItem(
                    title = stringResource(R.string.settings_about_privacy_policy),
                    modifier = Modifier.clickable { onLinkClicked(privacyPolicyUrl) },
                )
            },
            { TextSettingsItem(title = stringResource(R.string.settings_about_version), subtitle = version) },
        ),
        modifier = Modifier.padding(horizontal = 17.dp, vertical = 27.dp),
    )
}
