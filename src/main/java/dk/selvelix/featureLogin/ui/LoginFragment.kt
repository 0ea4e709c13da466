/*
 * Shows a login screen over a full-screen background image and renders it from the view model's UI
 * state. ComposableContent collects uiState and picks a loading indicator, the login layout or an
 * error view. LoginScreen places the texts and the two buttons at the bottom, and Toolbar draws
 * the close icon. User actions go straight to view model callbacks. onCreate registers a fragment
 * result listener so that a result under "ARG_ACCEPT_TOS_CONTENT" makes the view model continue
 * with onTosAccepted.
 */
package dk.selvelix.featureLogin.ui

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.title
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton
import dk.selvelix.sharedUi.state.GenericLoadingState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.format.Data
import app.format.Failure
import app.format.Loading

class LoginFragment : BaseComposeFragment<LoginViewModel>() {
  /**
   * Koin resolves this lazily on first access, so reading it in onCreate or in composition returns
   * the same instance.
   */
  val viewModel: LoginViewModel by viewModel()

  @Composable
  override fun ComposableContent() {
    // Collection pauses while the fragment's lifecycle is below STARTED, so state emitted in the
    // background shows up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Box {
      // The image is drawn first in the Box, so every state below is layered over it. FillBounds
      // stretches it to the screen without keeping its aspect ratio.
      Image(
        painter = painterResource(R.drawable.login_background),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
      )
      // Binding uiState to a local val lets the branches smart-cast it. Any state other than the
      // three handled ones shows only the background.
      when (val state = uiState) {
        is Loading -> {
          GenericLoadingState()
        }

        is Data<*> -> {
          // The Data payload is cast to LoginUiState, so the view model must wrap only that type.
          // requireActivity() runs only when the button is clicked, not during composition.
          LoginScreen(
            isLoading = (state.value as LoginUiState).isLoading,
            onLogin = { viewModel.onLoginClicked(requireActivity()) },
            navigationClick = viewModel::onCancelClicked,
            onElectricityPromotionClicked = viewModel::onElectricityPromotionClicked,
          )
        }

        is Failure -> {
          // The error view offers retry and cancel, so a failed state can start another attempt or
          // leave the screen.
          LoginError(viewModel::onRetryClicked, viewModel::onCancelClicked)
        }

        else -> Unit
      }
    }
  }

  @Composable
  fun LoginScreen(
    isLoading: Boolean,
    onLogin: () -> Unit,
    navigationClick: () -> Unit,
    onElectricityPromotionClicked: () -> Unit
  ) {
    // The three gradient colours sit at 0, 0.5 and 1 of the height. The top half stays fully
    // transparent, alpha is about 0.5 at three quarters down, and the bottom is opaque.
    Box(
      modifier = Modifier
        // Fades the background image out towards the bottom
        .background(
          Brush.verticalGradient(
            listOf(
              MaterialTheme.colors.background.copy(alpha = 0f),
              MaterialTheme.colors.background.copy(alpha = 0f),
              MaterialTheme.colors.background.copy(alpha = 1f),
            )
          )
        )
        .fillMaxSize()
        .navigationBarsPadding()
    ) {
      // Passing !isLoading makes the close icon ignore clicks while a login is in progress.
      Toolbar(navigationClick, !isLoading)
      // Aligning to BottomCenter stacks the texts and buttons at the bottom. The trailing 46.dp
      // spacer and the Box's navigation bar padding keep them clear of the system bar.
      Column(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .padding(horizontal = 24.dp)
      ) {
        Text(
          text = stringResource(R.string.login_public_title),
          style = MaterialTheme.typography.title,
          color = MaterialTheme.colors.onBackground,
        )
        Spacer(Modifier.height(9.dp))
        Text(
          text = stringResource(R.string.login_description),
          style = MaterialTheme.typography.body,
          color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
        )
        Spacer(Modifier.height(24.dp))
        PrimaryButton(
          stringResource(R.string.login_login_with_mitid),
          onLogin,
          Modifier
            .fillMaxWidth()
            .height(48.dp),
          isLoading = isLoading,
        )
        Spacer(Modifier.height(16.dp))
        SecondaryButton(
          stringResource(R.string.login_electricity_promotion_button_title),
          onElectricityPromotionClicked,
          Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(46.dp))
      }
    }
  }

  @Composable
  fun Toolbar(navigationClick: () -> Unit, isEnabled: Boolean) {
    TopAppBar(
      backgroundColor = MaterialTheme.colors.primarySurface,
      elevation = 0.dp,
      contentPadding = WindowInsets.statusBars.asPaddingValues(),
    ) {
      Box(modifier = Modifier.fillMaxWidth()) {
        Icon(
          painter = painterResource(R.drawable.ic_selvelix_1),
          contentDescription = null,
          modifier = Modifier.align(Alignment.Center),
          tint = Color.Unspecified,
        )
        // remember is keyed on both isEnabled and navigationClick. The click lambda is rebuilt
        // when either changes, so it never keeps an old enabled flag or callback.
        ToolbarNavigationIcon(
          modifier = Modifier.align(Alignment.CenterStart),
          icon = Icons.Filled.Close,
          // Clicks are ignored while the toolbar is disabled
          onClick = remember(isEnabled, navigationClick) {
            {
              if (isEnabled) {
                navigationClick()
              }
            }
          },
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The key must match the one used when the result is set. The listener is tied to this
    // fragment's lifecycle and fires only while the fragment is at least STARTED.
    setFragmentResultListener("ARG_ACCEPT_TOS_CONTENT") { _, _ ->
      viewModel.onTosAccepted(requireActivity())
    }
    super.onCreate(savedInstanceState)
  }
}
