/*
 * Draws the opening step of an app rating prompt into a column: a title, a subtitle, then a
 * full-width positive button and a full-width negative button that forward clicks to the two
 * callbacks given at construction.
 */
package dk.selvelix.featureAppRating.ui.start.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton
import textstyle.subtitleStyle
import textstyle.titleStyle

/**
 * Implements the composable ColumnScope content function type as a class, so an instance can be
 * passed wherever column content is expected; invoke never reads scope, so its children simply
 * stack in the calling column.
 */
internal class RatingStartScreenRatingStartScreenClosure(
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(
            stringResource(R.string.app_rating_start_title),
            style = titleStyle(MaterialTheme.typography)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.app_rating_start_subtitle),
            modifier = Modifier.padding(end = 41.dp),
            style = subtitleStyle(MaterialTheme.typography)
        )
        // The 40dp gap separates the text from the buttons, while a 16dp gap sits between the two
        // texts and between the two buttons.
        Spacer(Modifier.height(40.dp))
        PrimaryButton(
            stringResource(R.string.app_rating_start_positive_button),
            onPositiveClick,
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
        SecondaryButton(
            stringResource(R.string.app_rating_start_negative_button),
            onNegativeClick,
            Modifier.fillMaxWidth()
        )
    }
}
