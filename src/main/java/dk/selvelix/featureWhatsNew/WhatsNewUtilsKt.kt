/*
 * Composables that draw the parts of the What's New dialog: a centered title, one full-size
 * cropped image per page loaded asynchronously from a URL, and a bottom area whose full-width
 * button runs the caller's dismiss callback. Text and colors come from string resources and the
 * app theme.
 */
package dk.selvelix.featureWhatsNew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.selvelix.R
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.coreUi.theme.primaryTextColor
import dk.selvelix.coreUi.theme.titleTextStyle

@Composable
fun WhatsNewBottomView(onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 34.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Fixed 59dp gap above the button. With the 47dp gap below, the column's height is these
        // two gaps plus the button's own height.
        Spacer(
            modifier = Modifier
                .height(59.dp)
                .background(color = Color.Transparent),
        )
            // A click only calls onDismiss; closing the dialog is left to the caller.
            primaryButton(
                text = stringResource(R.string.whats_new_bottom_button_title),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            )
        Spacer(modifier = Modifier.height(47.dp))
    }
}

@Composable
fun WhatsNewContentView(imageUrl: String) {
    // The image has no accessibility label. Crop fills the bounds and may cut off edges, and the
    // 16dp bottom padding is applied before the image fills the remaining space.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun WhatsNewTopView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.whats_new_top_label_title),
            color = MaterialTheme.colors.primaryTextColor,
            style = MaterialTheme.typography.titleTextStyle,
        )
    }
}
