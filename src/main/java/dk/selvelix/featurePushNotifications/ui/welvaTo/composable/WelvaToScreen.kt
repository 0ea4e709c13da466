/*
 * Shows one card that fills the screen inside the system bar insets and passes it the state and
 * both callbacks. A layer chosen by the page state is then drawn over it: a loading indicator
 * while loading, or a one-time effect built from the dismiss callback.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.featurePushNotifications.ui.welvaTo.PageState
import app.welvato.WelvaToEvent
import app.welvato.WelvaToState

@Composable
fun WelvaToScreen(
    state: WelvaToState,
    onUserAction: (WelvaToEvent) -> Unit,
    onDismissClicked: () -> Unit
) {
    // The Box lets the page-state layer below draw over the ConstraintLayout, because later
    // children of a Box draw on top.
    Box {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding()) {

            val cardContainer = createRef()

            CardContainer(
                modifier = Modifier
                    .constrainAs(cardContainer) {
                        // Linking both top and bottom centres the card vertically in the space
                        // left below the 8dp top margin.
                        top.linkTo(parent.top, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = 12.dp)
                        end.linkTo(parent.end, margin = 12.dp)
                    },
                state = state,
                onUserAction = onUserAction,
                onDismissClicked = onDismissClicked
            )
        }

        // Drawn on top of the content depending on the page state
        when (state.pageState) {
            PageState.LOADING -> GenericLoadingState()
            // CONTENT and ERROR add nothing over the card.
            PageState.CONTENT -> {}

            PageState.ERROR -> {}

            // With Unit as the key, the effect starts when this branch enters composition and does
            // not restart on recomposition while the state stays DISMISS.
            PageState.DISMISS -> LaunchedEffect(Unit, WelvaToScreenWelvaToScreenClosure1x2x1(onDismissClicked))
        }
    }
}
