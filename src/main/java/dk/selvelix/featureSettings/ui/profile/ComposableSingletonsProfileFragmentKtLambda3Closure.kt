/*
 * Renders LocationChangeContent in a top-aligned column with 6 dp padding, passing a sample
 * address, a click handler that does nothing, and a text colour read from the current
 * MaterialTheme's profileTextColor.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.profileTextColor

internal object ComposableSingletonsProfileFragmentKtLambda3Closure : @Composable () -> Unit {
    const val defaultIndex = 0

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LocationChangeContent(
                address = "Eksempelvej 12",
                onClick = {},
                color = MaterialTheme.colors.profileTextColor
            )
        }
    }

}
