package dk.selvelix.featureAppRating.ui.conclusion.conclusion

import androidx.compose.foundation.layout.PaddingValues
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
import dk.selvelix.coreUi.theme.subtitleStyle
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.featureAppRating.ui.conclusion.RatingType
import dk.selvelix.sharedUi.button.tertiaryButton
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn

/** The sheet that thanks the user for the rating or the feedback. */
@Composable
fun RatingConclusionScreen(
    ratingType: RatingType,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    DefaultBottomSheetColumn(
        onClick = onClose,
        padding = PaddingValues(24.dp, 16.dp, 24.dp, 32.dp),
    ) {
        Text(
            text = stringResource(
                if (ratingType == RatingType.Positive) R.string.app_rating_conclusion_positive_title
                else R.string.app_rating_conclusion_negative_title
            ),
            style = MaterialTheme.typography.titleStyle,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.padding(end = 41.dp),
            text = stringResource(
                if (ratingType == RatingType.Positive) R.string.app_rating_conclusion_positive_subtitle
                else R.string.app_rating_conclusion_negative_subtitle
            ),
            style = MaterialTheme.typography.subtitleStyle,
        )
        Spacer(modifier = Modifier.height(40.dp))
        tertiaryButton(
            text = stringResource(R.string.generic_finish),
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
