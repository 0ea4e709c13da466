package dk.selvelix.featurePrice.ui.details.predictionSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn

/** The sheet that explains the price prediction: title, text and illustration. */
@Composable
fun PredictionBottomSheet(onDragHandleClicked: () -> Unit) {
    DefaultBottomSheetColumn(
        onClick = onDragHandleClicked,
        padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
    ) {
        Text(
            text = stringResource(R.string.Consumption_Price_details_prediction_bottom_sheet_title),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.titleStyle,
        )
        Spacer(modifier = Modifier.height(18.dp))
        Paragraph(
            text = stringResource(R.string.Consumption_Price_details_prediction_bottom_sheet_subtitle),
            style = MaterialTheme.typography.bodyStyle,
            lineSpacing = 10.sp,
            color = MaterialTheme.colors.secondaryText,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(R.drawable.forecast_illustration),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/** The price prediction's explanation, as a sheet at the bottom of the screen. */
class PredictionSheetFragment : BaseBottomSheetFragment<BaseViewModel>() {
    @Composable
    override fun ComposableContent() {
        PredictionBottomSheet(onDragHandleClicked = { dismiss() })
    }
}
