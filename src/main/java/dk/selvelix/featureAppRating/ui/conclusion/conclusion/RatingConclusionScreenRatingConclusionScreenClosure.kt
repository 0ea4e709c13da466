/*
 * Renders the closing content of a rating flow inside a column: a title, a subtitle and a
 * full-width finish button that calls onFinish. Because the class implements the composable
 * ColumnScope function type, an instance can be passed wherever such a column content lambda is
 * expected, and its invoke draws the content. The rating type picks between the positive and
 * negative texts.
 */
package dk.selvelix.featureAppRating.ui.conclusion.conclusion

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
import dk.selvelix.featureAppRating.ui.conclusion.RatingType
import dk.selvelix.sharedUi.button.tertiaryButton
import me.subtitleStyle
import me.titleStyle

/**
 * Bottom sheet column content showing the conclusion texts and a finish button.
 */
internal class RatingConclusionScreenRatingConclusionScreenClosure(
    private val ratingType: RatingType,
    private val onFinish: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    /**
     * Runs whenever the instance is called as column content, so it must be called from
     * composition like any composable lambda.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Only RatingType.Positive selects the positive texts; every other rating type shows the
        // negative title and subtitle.
        Text(
            text =
                if (ratingType == RatingType.Positive) {
                    stringResource(id = R.string.app_rating_conclusion_positive_title)
                } else {
                    stringResource(id = R.string.app_rating_conclusion_negative_title)
                },
            style = MaterialTheme.typography.titleStyle(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The 41dp end padding narrows the subtitle on the trailing side only, so it wraps earlier
        // than the title.
        Text(
            modifier =
                Modifier
                    .padding(end = 41.dp),
            text =
                if (ratingType == RatingType.Positive) {
                    stringResource(id = R.string.app_rating_conclusion_positive_subtitle)
                } else {
                    stringResource(id = R.string.app_rating_conclusion_negative_subtitle)
                },
            style = MaterialTheme.typography.subtitleStyle(),
        )

        Spacer(modifier = Modifier.height(40.dp))
        // Clicking passes straight to onFinish on each tap.
        tertiaryButton(
            text = stringResource(R.string.generic_finish),
            onClick = onFinish,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
