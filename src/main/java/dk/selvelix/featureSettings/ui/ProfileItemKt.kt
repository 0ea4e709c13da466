/*
 * Provides the pieces of a profile settings list: a full-width row with an icon, a title and a
 * right-hand area, and an inset divider to place between rows. The right-hand area is either the
 * caller's trailing content or, when none is given, an optional subtitle followed by a fixed arrow
 * icon.
 */
package dk.selvelix.featureSettings.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUtils.rememberThrottledClick as rememberClickAction
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.primaryTextColor
import dk.selvelix.coreUi.theme.secondaryTextColor
import dk.selvelix.coreUi.theme.bodyStyle

@Composable
fun ProfileDivider() {
    // The 17dp start inset keeps the line from reaching the list's left edge.
    Divider(
        modifier = Modifier
            .padding(start = 17.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colors.dividerColor
    )
}

@Composable
fun ProfileItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    title: String,
    subtitle: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    shape: RoundedCornerShape = RoundedCornerShape(0),
    onClick: () -> Unit
) {
    // Clicks go through the action returned by rememberClickAction rather than calling onClick
    // directly.
    val clickAction = rememberClickAction(onClick)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable { clickAction() }
            .padding(start = 20.dp, end = 19.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Applied to each child instead of the Row, so the row's height is the tallest child plus
        // 36dp.
        val verticalPadding = 18.dp

        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding)
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding),
            style = MaterialTheme.typography.bodyStyle,
            color = MaterialTheme.colors.primaryTextColor
        )
        // Takes all remaining width, pushing the following content to the end edge.
        Spacer(Modifier.weight(1f))

        // A trailing slot replaces both the subtitle and the arrow, so subtitle is ignored
        // whenever trailing is set.
        if (trailing != null) {
            trailing()
        } else {
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding),
                    style = MaterialTheme.typography.bodyStyle,
                    color = MaterialTheme.colors.secondaryTextColor
                )
                Spacer(Modifier.width(17.dp))
            }
            Image(
                painter = painterResource(R.drawable.icon_cell_item_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding)
            )
        }
    }
}
