/*
 * Composable text that shows the given percentage through the general_percentage_title string
 * resource, coloured and styled with the theme's percentage colour and text style.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import style.percentageTextStyle
import theme.percentageTextColor

// Percentage text shown inside the home profile item.
internal class ProfileFragmentHomeProfileItemClosure3x2x2(
    private val percentage: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The resource gets the raw integer, so 42 is passed as 42, not 0.42, and the resource
        // format decides how it reads.
        Text(
            text = stringResource(R.string.general_percentage_title, percentage),
            color = MaterialTheme.colors.percentageTextColor,
            style = MaterialTheme.typography.percentageTextStyle(),
        )
    }
}
