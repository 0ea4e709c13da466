/*
 * Draws the verification screen from a UiState. A blurred background always fills the Box, and one
 * of two layers goes on top: a logo toolbar with a loading indicator, or an error view. The error
 * view is the only place the retry and cancel callbacks are used.
 */
package dk.selvelix.featureLogin.ui.verification.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.LoginError
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.state.GenericLoadingState
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.toolbarBackground
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState

@Composable
fun LoginVerificationScreen(
    state: UiState<*>,
    onRetryClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Box {
        // Drawn first, so it sits beneath the branch below. Crop fills the area without
        // stretching, and the null description marks the image as decorative.
        Image(
            painter = painterResource(R.drawable.login_background_blurred),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Data is drawn like Loading, so a success keeps the spinner until navigation happens. Any
        // other state shows only the background.
        when (state) {
            is Loading,
            is Data<*> -> {
                ToolbarSurface(
                    title = { ComposableSingletonsLoginVerificationScreenKtLambda1Closure() },
                    backgroundColor = MaterialTheme.colors.toolbarBackground,
                    elevation = 0.dp,
                )
                GenericLoadingState()
            }

            is Failure -> {
                // Both callbacks are passed through unchanged.
                LoginError(onRetryClicked = onRetryClicked, onCancelClicked = onCancelClicked)
            }

            else -> {}
        }
    }
}
