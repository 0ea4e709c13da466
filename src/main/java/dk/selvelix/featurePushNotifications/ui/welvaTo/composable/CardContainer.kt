package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.welvato.Default
import app.welvato.WelvaToEvent
import app.welvato.WelvaToState
import dk.selvelix.sharedEntities.settings.NotificationSetting
import dk.selvelix.R
import dk.selvelix.coreUi.theme.buttonTextStyle
import dk.selvelix.coreUi.theme.titleTextStyle
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.settings.SettingsItem

/** The opt-in card: cancel, the picture and title, the warnings offered and the opt-in button. */
@Composable
fun CardContainer(
    modifier: Modifier,
    state: WelvaToState,
    onUserAction: (WelvaToEvent) -> Unit,
    onDismissClicked: () -> Unit,
) {
    ConstraintLayout(modifier) {
        val (center, title, image, list, button, close) = createRefs()

        Text(
            text = stringResource(R.string.generic_cancel),
            modifier = Modifier
                .constrainAs(close, WelvaToScreenWelvaToScreenClosure1x1x1)
                // Clickable without a ripple indication
                .clickable(remember { MutableInteractionSource() }, indication = null, onClick = onDismissClicked)
                .padding(18.dp),
            style = MaterialTheme.typography.buttonTextStyle.copy(lineHeight = 19.92.sp)
        )

        // Zero-size guide centered in the parent
        Spacer(Modifier.constrainAs(center, WelvaToScreenWelvaToScreenClosure1x1x3))

        Image(
            painter = painterResource(R.drawable.llesskab_farve),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                bottom.linkTo(title.top, margin = 12.dp)
                start.linkTo(parent.start, margin = 70.dp)
                end.linkTo(parent.end, margin = 70.dp)
                width = Dimension.fillToConstraints
            }
        )

        Text(
            text = stringResource(R.string.warnings_promo_title),
            modifier = Modifier
                .constrainAs(title) {
                    bottom.linkTo(center.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 78.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleTextStyle
        )

        SettingsGroup(
            (state.toggleStates as List<NotificationSetting.Group>).flatMap { group -> group.items }.map { item -> @Composable { SettingsItem(item.name) {} } },
            Modifier.constrainAs(list) {
                top.linkTo(center.bottom, margin = 32.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                width = Dimension.fillToConstraints
            }
        )

        primaryButton(
            stringResource(R.string.warnings_promo_button),
            { onUserAction(Default.INSTANCE) },
            Modifier.constrainAs(button, WelvaToScreenWelvaToScreenClosure1x1x7),
        )
    }
}
