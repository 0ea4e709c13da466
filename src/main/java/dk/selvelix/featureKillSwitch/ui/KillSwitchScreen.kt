package dk.selvelix.featureKillSwitch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dk.selvelix.R
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.headline
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.sharedUi.button.primaryButton
import killmessage.ShowKillMessage
import links.openUrl

/** The kill message in a dialog that can't be dismissed: an illustration, the title and message, and a button that opens the update link. */
@Composable
fun KillSwitchScreen(killSwitch: ShowKillMessage) {
    Dialog(onDismissRequest = {}, properties = DialogProperties()) {
        Box {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .background(
                        color = MaterialTheme.colors.cardBackground,
                        shape = RoundedCornerShape(24.dp),
                    )
                    .padding(top = 12.dp, bottom = 100.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.illustration_error),
                    contentDescription = null,
                    modifier = Modifier
                        .height(310.dp)
                        .padding(top = 44.dp, bottom = 21.dp),
                )

                Text(
                    text = killSwitch.killMessage.title.orEmpty(),
                    modifier = Modifier.padding(horizontal = 46.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headline,
                )

                Spacer(Modifier.height(10.dp))

                Text(
                    text = killSwitch.killMessage.message.orEmpty(),
                    modifier = Modifier.padding(horizontal = 46.dp),
                    color = MaterialTheme.colors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body,
                )

                Spacer(Modifier.navigationBarsPadding())
            }

            val context = LocalContext.current
            primaryButton(
                text = killSwitch.killMessage.linkText ?: "Hent opdatering",
                onClick = {
                    val url = killSwitch.killMessage.linkURL
                        ?: "https://play.google.com/store/apps/details?id=dk.selvelix"
                    openUrl(context, url)
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(32.dp),
                enabled = true,
            )
        }
    }
}
