package dk.selvelix.featureSettings.ui.anonymous.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.featureSettings.ui.ProfileDivider
import dk.selvelix.featureSettings.ui.ProfileItem
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.button.PrimaryButton
import profilemodel.AnonymousProfileEvent
import profilemodel.NavigateBack
import profilemodel.OpenAboutApp
import profilemodel.OpenAppRating
import profilemodel.OpenProducts
import profilemodel.OpenWhatsNew
import profilemodel.OpenZoneSelection

/** What the logged-out profile shows: the chosen price area. */
data class AnonymousProfileState(val deliveryArea: DeliveryArea)

/** The logged-out profile: log in, the price area, products, about the app, what's new and rating the app. */
@Composable
fun AnonymousProfileScreen(state: AnonymousProfileState, onEvent: (AnonymousProfileEvent) -> Unit) {
    Scaffold(
        topBar = { Toolbar(title = stringResource(R.string.Tabbar_profile)) },
        backgroundColor = MaterialTheme.colors.screenBackground,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(17.dp),
        ) {
            PrimaryButton(
                text = stringResource(R.string.login_login_with_mitid),
                onClick = { onEvent(NavigateBack) },
                modifier = Modifier.fillMaxWidth().padding(bottom = 17.dp),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.cardBackground),
            ) {
                ProfileItem(
                    iconId = R.drawable.icon_profile_price_area,
                    title = stringResource(R.string.settings_delivery_area_title),
                    subtitle = stringResource(
                        if (state.deliveryArea == DeliveryArea.DK1) {
                            R.string.settings_delivery_area_west
                        } else {
                            R.string.settings_delivery_area_east
                        },
                    ),
                    onClick = { onEvent(OpenZoneSelection) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_profile_products,
                    title = stringResource(R.string.settings_products_navigation_title),
                    onClick = { onEvent(OpenProducts) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_settings_about,
                    title = stringResource(R.string.settings_frontpage_about_the_app),
                    onClick = { onEvent(OpenAboutApp) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_profile_whats_new,
                    title = stringResource(R.string.whats_new_top_label_title),
                    onClick = { onEvent(OpenWhatsNew) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_profile_rate_app,
                    title = stringResource(R.string.settings_profile_rate_app),
                    onClick = { onEvent(OpenAppRating) },
                )
            }
        }
    }
}
