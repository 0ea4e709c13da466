/*
 * Shows an alert bar that slides in from the top of the screen, driven by a Material
 * SnackbarHostState. The composable reads the host's current snackbar data. While that data
 * exists, it shows a row with an icon and the message, and it dismisses the data after five
 * seconds or on tap, then calls the optional callback. The suspend helper shows a new short
 * message, first dismissing any message already on screen.
 */
package dk.selvelix.sharedUi.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.snackbarBackground
import dk.selvelix.sharedUi.snackbar.SnackBarAlertIcon
import kotlinx.coroutines.delay
import dk.selvelix.coreUi.theme.snackbarMessage

@Composable
fun DefaultAlertSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackBarAlertIcon: SnackBarAlertIcon,
    onDismiss: (() -> Unit)? = null
) {
    val snackbarData = snackbarHostState.currentSnackbarData

    // The effect is keyed on the data, so a new message restarts it and cancels the previous
    // five-second timer.
    LaunchedEffect(snackbarData) {
        // With no message showing there is nothing to time out.
        val currentData = snackbarData ?: return@LaunchedEffect
        delay(5_000)
        currentData.dismiss()
        // Both this timer and a tap call onDismiss, so the callback runs once per dismissal path
        // taken.
        onDismiss?.invoke()
    }

    // A lambda of -it offsets the row by its full height upward, so it slides down from above the
    // top edge and leaves the same way.
    AnimatedVisibility(
        visible = snackbarData != null,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it }
    ) {
        Row(
            modifier = modifier
                .padding(bottom = 16.dp)
                .height(101.dp)
                .fillMaxWidth()
                .shadow(14.dp)
                .background(MaterialTheme.colors.snackbarBackground)
                .clickable {
                    // Dismiss by clicking
                    snackbarData?.dismiss()
                    onDismiss?.invoke()
                }
                .padding(
                    start = 17.dp,
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    end = 40.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(snackBarAlertIcon.iconRes),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(16.dp))
            // This reads the host directly, so during the exit slide, when the data is already
            // null, the text is empty.
            Text(
                text = snackbarHostState.currentSnackbarData?.message ?: "",
                style = MaterialTheme.typography.snackbarMessage
            )
        }
    }
}

suspend fun showDefaultSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    // Dismissing resumes the earlier showSnackbar caller; the 100ms pause lets the old data clear
    // before the new message is shown.
    if (snackbarHostState.currentSnackbarData != null) {
        // A snackbar is showing -> dismiss it before showing the new one
        snackbarHostState.currentSnackbarData?.dismiss()
        delay(100)
        // showSnackbar suspends until this message is dismissed.
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = null,
            duration = SnackbarDuration.Short
        )
        return
    }
    // No snackbar is showing, show the new one
    snackbarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        duration = SnackbarDuration.Short
    )
}
