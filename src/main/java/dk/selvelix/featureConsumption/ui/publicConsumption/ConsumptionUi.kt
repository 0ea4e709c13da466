/*
 * Builds the login promotion card shown to anonymous users, and the Scaffold for the public
 * consumption screen. ConsumptionLoginItem stacks a title, a description, three checkmark rows
 * from ConsumptionLoginInfoItem and a button that passes clicks to the caller's onItemClicked.
 * PublicConsumptionScreen remembers one lazy list state and builds the toolbar animation state
 * from it. It then gives the toolbar state to the top bar closure, and the same list state, the
 * data and the action handler to the content closure.
 */
package dk.selvelix.featureConsumption.ui.publicConsumption

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.events.PublicConsumptionScreenData
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.dropShadow as loginItemShadow
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing as rememberTextSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing as textSpacing
import dk.selvelix.sharedUi.button.PrimaryButton as Button
import dk.selvelix.coreUi.theme.AppBar
import dk.selvelix.coreUi.theme.Background
import dk.selvelix.coreUi.theme.screenBackground as ScreenBackground
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.coreUi.theme.body1Style
import dk.selvelix.coreUi.theme.h1Style

/**
 * One checkpoint row with the checkmark icon on the left and the text on the right, both centred
 * vertically in a full-width row.
 */
@Composable
fun ConsumptionLoginInfoItem(
    text: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),

        ) {
        // Checkmark item
        Image(
            painter = painterResource(id = R.drawable.icon_consumption_promo_checkmark),
            contentDescription = null
        )
        // The icon has a null contentDescription, so accessibility services skip it; the 11dp gap
        // separates it from the text, which carries the meaning.
        Spacer(modifier = Modifier.width(11.dp))
        // Description
        Text(
            text = text,
            style = MaterialTheme.typography.body1Style,
            color = MaterialTheme.colors.AppBar,
        )
    }
}

/**
 * The caller's modifier comes first in the chain, so any size or position it sets wraps the
 * shadow, the rounded background and the inner padding added below.
 */
@Composable
fun ConsumptionLoginItem(
    modifier: Modifier = Modifier,
    onItemClicked: () -> Unit
) {
    // Shadow and background come before the padding, so both cover the full card while the content
    // is inset 30dp on each side; both use the same 14dp corner radius so the shadow follows the
    // shape.
    Column(
        modifier = modifier
            .loginItemShadow(
                alpha = 0.35f,
                cornerRadius = 14.dp,
                blurRadius = 12.dp,
                offsetY = 4.dp
            )
            .background(
                color = MaterialTheme.colors.Background,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shared by the title (TOP) and the description (BOTTOM)
        val spacing = rememberTextSpacing(28.dp)

        // Static text
        Text(
            text = stringResource(id = R.string.consumption_anonymous_module_login_title),
            style = MaterialTheme.typography.h1Style,
            color = MaterialTheme.colors.AppBar,
            modifier = Modifier
                .padding(horizontal = 71.dp)
                .textSpacing(spacing, VerticalPosition.TOP)
        )

        // Description
        Text(
            text = stringResource(id = R.string.consumption_anonymous_module_login_description),
            style = MaterialTheme.typography.body1Style,
            color = MaterialTheme.colors.AppBar.copy(alpha = 0.7f),
            modifier = Modifier.textSpacing(spacing, VerticalPosition.BOTTOM)
        )

        // A 37dp gap separates the text block from the checkpoints, matching the 37dp gap between
        // the checkpoints and the button.
        Spacer(modifier = Modifier.height(37.dp))

        // Checkpoints
        ConsumptionLoginInfoItem(
            text = stringResource(id = R.string.consumption_anonymous_module_login_point_1)
        )
        // Each pair of checkpoint rows is 20dp apart.
        Spacer(modifier = Modifier.height(20.dp))
        ConsumptionLoginInfoItem(
            text = stringResource(id = R.string.consumption_anonymous_module_login_point_2)
        )
        Spacer(modifier = Modifier.height(20.dp))
        ConsumptionLoginInfoItem(
            text = stringResource(id = R.string.consumption_anonymous_module_login_point_3),
        )

        Spacer(modifier = Modifier.height(37.dp))

        // Button
        Button(
            text = stringResource(id = R.string.consumption_anonymous_module_login_button_title),
            onClick = onItemClicked,
            modifier = Modifier.fillMaxWidth()
        )

        // The card has no vertical padding, so this spacer sets the space below the button.
        Spacer(modifier = Modifier.height(33.dp))
    }
}

/**
 * handleActions takes Any and is only forwarded to the content closure, so this function does not
 * restrict which action types can be sent.
 */
@Composable
fun PublicConsumptionScreen(
    data: PublicConsumptionScreenData,
    handleActions: (Any) -> Unit
) {
    // The list state is remembered at screen level so the toolbar state and the content share the
    // same instance across recompositions.
    val lazyListState =
        androidx.compose.foundation.lazy.rememberLazyListState()

    val toolbarAnimationState = rememberToolbarAnimationState(lazyListState = lazyListState)

    // Each slot builds its closure and calls it at once; the content closure also receives the
    // Scaffold's inner padding as it.
    Scaffold(
        topBar = { PublicConsumptionScreenPublicConsumptionScreenClosure(toolbarAnimationState)() },
        backgroundColor = MaterialTheme.colors.ScreenBackground,
        content = { PublicConsumptionScreenPublicConsumptionScreenClosure2(lazyListState, data, handleActions)(it) }
    )
}
