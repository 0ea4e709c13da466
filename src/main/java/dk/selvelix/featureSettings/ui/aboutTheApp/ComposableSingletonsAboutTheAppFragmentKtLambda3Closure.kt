/*
 * Draws the trailing part of a settings row as a singleton composable called in a RowScope. It
 * places a subtitle text and then a right-arrow icon, and the enclosing row lays them out in that
 * order.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import theme.defaultTextStyle
import theme.iconSecondary

/** Trailing content of the customer service settings item: subtitle and arrow. */
internal object ComposableSingletonsAboutTheAppFragmentKtLambda3Closure : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Copies the theme's defaultTextStyle with a 16 sp size and 18 sp line height. The 8 dp
        // end padding keeps the text apart from the arrow.
        Text(
            text = stringResource(id = R.string.settings_about_customer_service_subtitle),
            modifier =
                Modifier
                    .padding(end = 8.dp),
            style = MaterialTheme.typography.defaultTextStyle
                .copy(
                    fontSize = 16.sp,
                    lineHeight = 18.sp,
                ),
        )

        // The null content description marks the arrow as decorative for accessibility services.
        // Its tint comes from the theme's iconSecondary colour.
        Icon(
            painter = painterResource(id = R.drawable.icon_cell_item_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colors.iconSecondary,
        )
    }
}
