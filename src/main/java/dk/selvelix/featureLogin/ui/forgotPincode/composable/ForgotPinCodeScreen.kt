/*
 * Stateless composable that lays out the forgot-pin-code screen; all of its behavior comes from
 * its three parameters. A full-size Box holds a Column with a toolbar, an illustration, a title, a
 * subtitle and a continue button. When loading is true, a loading state is stacked over that
 * Column. Back and continue taps go unchanged to onBackClicked and onContinueClicked, so the
 * caller owns navigation and logout.
 */
package dk.selvelix.featureLogin.ui.forgotPincode.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.headline
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.coreUi.theme.toolbarBackground

@Composable
internal fun ForgotPinCodeScreen(loading: Boolean, onBackClicked: () -> Unit, onContinueClicked: () -> Unit) {
  // The background comes before systemBarsPadding, so the colour fills behind the system bars
  // while the children are inset from them.
  Box(
      modifier = Modifier
          .fillMaxSize()
          .background(MaterialTheme.colors.background)
          .systemBarsPadding(),
  ) {
      Column(modifier = Modifier.fillMaxSize()) {
          // The toolbar has zero elevation and the toolbar background colour, and its navigation
          // icon calls onBackClicked.
          ToolbarSurface(
              title = { ComposableSingletonsForgotPinCodeScreenKtLambda1Closure() },
              navigationIcon = { ToolbarNavigationIcon(onClick = onBackClicked) },
              backgroundColor = MaterialTheme.colors.toolbarBackground,
              elevation = 0.dp,
          )
          Spacer(Modifier.height(52.dp))
          Image(
              painter = painterResource(id = R.drawable.illustration_forgot_pincode),
              contentDescription = null,
              modifier = Modifier.fillMaxWidth(),
          )
          Spacer(Modifier.height(35.dp))
          Text(
              text = stringResource(id = R.string.login_forgot_pincode_title),
              modifier = Modifier.padding(horizontal = 44.dp),
              textAlign = TextAlign.Center,
              style = MaterialTheme.typography.headline,
          )
          Spacer(Modifier.height(18.dp))
          Text(
              text = stringResource(id = R.string.login_forgot_pincode_subtitle),
              modifier = Modifier.padding(horizontal = 60.dp),
              color = MaterialTheme.colors.textSecondary,
              textAlign = TextAlign.Center,
              style = MaterialTheme.typography.body,
          )
          // weight(1f) takes all the Column's leftover height, which pushes the button to the
          // bottom with an 11 dp gap below it. On a short screen this space shrinks to zero.
          Spacer(Modifier.weight(1f))
          primaryButton(
              text = stringResource(id = R.string.generic_continue),
              onClick = onContinueClicked,
              modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
          )
          Spacer(Modifier.height(11.dp))
      }
      // Loading overlay drawn above the content
      if (loading) {
          GenericLoadingState()
      }
  }
}
