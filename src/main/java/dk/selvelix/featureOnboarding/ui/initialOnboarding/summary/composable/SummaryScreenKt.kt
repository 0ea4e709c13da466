/*
 * Draws the onboarding summary: a card of title/value rows with a full-width finish button pinned
 * to the bottom of the screen. SummaryScreen turns a UiState into that content and keeps the most
 * recent Data in remembered state. Loading and Failure redraw that kept data; Loading adds a
 * loading overlay on top.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.secondaryText
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.innerShadow
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.SummaryData
import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.SummaryItem
import dk.selvelix.coreUi.theme.summaryLabel
import dk.selvelix.coreUi.theme.summaryValue

/**
 * Insets the finish button 44dp from each side and 42dp up from the bottom edge, which already
 * sits above the navigation bar.
 */
private val buttonPadding = PaddingValues(start = 44.dp, end = 44.dp, bottom = 42.dp)
private val horizontalPadding = 24.dp
private val verticalPadding = 16.dp

@Composable
fun SummaryContent(data : SummaryData, confirmSummary: () -> Unit) {
    // A Box stacks its children, so the card starts at the top while the button is aligned
    // separately to the bottom centre.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .innerShadow(alpha = 0.05f, blurRadius = 3.dp, offsetY = 1.dp)
                .background(MaterialTheme.colors.cardBackground),

            horizontalAlignment = Alignment.Start,
        ) {
            // last() is only evaluated inside the loop, so an empty item list draws an empty card
            // without throwing; isLast compares with equals, so any item equal to the last one
            // also gets no divider.
            data.items.forEach { item ->
                SummaryItemComposable(item, isLast = item == data.items.last())
            }
        }

        // The lambda wrapper passes only the click to confirmSummary, whatever the button
        // supplies.
        primaryButton(
            text = stringResource(R.string.generic_finish),
            onClick = { confirmSummary() },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(buttonPadding)
                .fillMaxWidth()
        )

    }

}

@Composable
fun SummaryItemComposable(item: SummaryItem, isLast: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Title and value share one Box with identical padding, so they sit on the same line at
        // opposite edges and set the row height together.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .align(Alignment.CenterStart),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.summaryLabel,
        )
        Text(
            text = item.value,
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .align(Alignment.CenterEnd),
            style = MaterialTheme.typography.summaryValue
        )
        // Dividers separate rows only, so none is drawn under the final row.
        if (!isLast) {
            // fillMaxWidth comes before padding, so the line starts 24dp in from the left and
            // still runs to the right edge.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)
                    .padding(start = horizontalPadding),
                color = MaterialTheme.colors.dividerColor,
                thickness = 1.dp
            )
        }


    }
}

@Composable
fun SummaryScreen(
    state: UiState<SummaryData>,
    confirmSummary: () -> Unit,
) {
    // Keeps the last loaded data so it stays visible while loading or after a failure
    val summary = remember {
        // Before any Data arrives, Loading or Failure shows an empty card with the button.
        mutableStateOf<Data<SummaryData>>(
            Data(
                SummaryData(emptyList())
            )
        )
    }
    when (state) {
        is Failure -> SummaryContent(summary.value.value, confirmSummary)
        // The spinner is drawn after the content in the same Box, so it is layered over it.
        Loading ->
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                SummaryContent(summary.value.value, confirmSummary)
                GenericLoadingState()
            }

        is Data -> {
            // Storing the newest Data here is what later Loading and Failure states show;
            // summary.value.value unwraps the SummaryData from it.
            summary.value = state
            SummaryContent(summary.value.value, confirmSummary)
        }
    }
}
