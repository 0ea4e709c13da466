package dk.selvelix.featureAppRating.ui.start.composable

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
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn

/** The sheet that asks whether the user likes the app. */
@Composable
fun RatingStartScreen(
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onDecideLaterButtonClicked: () -> Unit,
) {
    DefaultBottomSheetColumn(
        onClick = onDecideLaterButtonClicked,
        padding = PaddingValues(24.dp, 16.dp, 24.dp, 28.dp),
    ) {
        Text(stringResource(R.string.app_rating_start_title), style = MaterialTheme.typography.titleStyle)
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.app_rating_start_subtitle),
            modifier = Modifier.padding(end = 41.dp),
            style = MaterialTheme.typography.subtitleStyle
        )
        Spacer(Modifier.height(40.dp))
        PrimaryButton(stringResource(R.string.app_rating_start_positive_button), onPositiveButtonClicked, Modifier.fillMaxWidth())
        Spacer(Modifier.height(16.dp))
        SecondaryButton(stringResource(R.string.app_rating_start_negative_button), onNegativeButtonClicked, Modifier.fillMaxWidth())
    }
}
