/*
 * Shows the screen reached after too many login attempts: a blank toolbar, an alert icon with a
 * title and subtitle, and an OK button. Creating the fragment asks its view model to log out. The
 * OK button hands control to the view model, which navigates to the main page. FailedLoginScreen
 * and Toolbar only lay out content and hold no state of their own.
 */
package dk.selvelix.featureLogin.ui.failedLogin

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.sharedUi.button.SecondaryButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.coreUi.theme.caption1
import dk.selvelix.coreUi.theme.onScreenBackground
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.subHeading3
import dk.selvelix.coreUi.theme.toolbarBackground

class FailedLoginFragment : BaseComposeFragment<FailedLoginViewModel>() {
    /**
     * Koin resolves this lazily on first access, which is the logout call in onCreate. It is the
     * same view model type given to the base class.
     */
    val viewModel: FailedLoginViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // The method reference means each click calls onConfirmClicked without the screen itself
        // knowing about the view model.
        FailedLoginScreen(
            onConfirm = viewModel::onConfirmClicked,
        )
    }

    @Composable
    fun FailedLoginScreen(onConfirm: () -> Unit) {
        // With three children, SpaceBetween pins the toolbar to the top and the button to the
        // bottom. The icon and text block sit centred in the space between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Toolbar()
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative: its null contentDescription makes accessibility services
                // skip it, leaving the texts to carry the message.
                Icon(
                    painter = painterResource(R.drawable.ic_alert),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colors.onScreenBackground,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.login_too_many_attempts_title),
                    modifier = Modifier.padding(horizontal = 66.dp),
                    style = MaterialTheme.typography.subHeading3,
                    color = MaterialTheme.colors.onScreenBackground,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(18.dp))
                // At 80% alpha and with 40dp side padding, against the title's 66dp, the subtitle
                // reads as secondary text.
                Text(
                    text = stringResource(R.string.login_too_many_attempts_subtitle),
                    modifier = Modifier.padding(horizontal = 40.dp),
                    style = MaterialTheme.typography.caption1,
                    color = MaterialTheme.colors.onScreenBackground.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                )
            }
            SecondaryButton(
                text = stringResource(R.string.generic_ok),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 44.dp),
            )
        }
    }

    @Composable
    fun Toolbar() {
        // The bar has empty content and no elevation. Its padding equals the status bar inset, so
        // it only paints the toolbar colour behind the status bar.
        TopAppBar(
            backgroundColor = MaterialTheme.colors.toolbarBackground,
            elevation = 0.dp,
            contentPadding = WindowInsets.statusBars.asPaddingValues(),
        ) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation after a configuration change, so
        // logout can be requested more than once.
        viewModel.logout(requireContext())
    }
}
