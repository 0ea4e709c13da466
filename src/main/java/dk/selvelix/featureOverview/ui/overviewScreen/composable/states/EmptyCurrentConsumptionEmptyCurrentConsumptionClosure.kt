/*
 * Draws a placeholder card for an animated visibility block. The card is a shadowed, card-colored
 * column that shows period titles when they exist, then a dashed circle, a headline and a centered
 * subtitle, separated by fixed spacers. The class is itself a composable function type taking an
 * AnimatedVisibilityScope, so an instance can be passed directly as animated content. It renders
 * the nullable period information it was constructed with.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.overview.action.Dimens
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.featureOverview.ui.overviewScreen.composable.PeriodInformationTitles
import app.overview2.PeriodInformation
import spacing.Spacing
import theme.bodyText
import theme.cardBackground
import typography.body2_sans_regular
import typography.headline3

/**
 * Content of the animated placeholder card shown when there is no current consumption.
 */
internal class EmptyCurrentConsumptionEmptyCurrentConsumptionClosure(
    private val state: PeriodInformation?,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Modifier order matters: the shadow comes before the background, and the top padding
        // comes after it, so the card color also fills the padded strip.
        Column(
            modifier = Modifier
                .advancedShadowShape(alpha = 0.05f, customOffsetX = 3, customOffsetY = 1)
                .background(MaterialTheme.colors.cardBackground)
                .padding(top = Spacing.topPadding)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When state is null the titles are skipped and the card starts with the 49 dp spacer.
            state?.let {
                PeriodInformationTitles(state = it)
            }
            Spacer(modifier = Modifier.height(49.dp))
            // Padding comes before width, so 44 dp on each side is added around the Dimens.HEIGHT
            // width, and aspectRatio 1 then makes the circle's area square.
            DashedCircle(
                modifier = Modifier.padding(horizontal = 44.dp).width(Dimens.HEIGHT).aspectRatio(1f)
            )
            Spacer(modifier = Modifier.height(41.dp))
            // Start padding (58 dp) and end padding (52 dp) differ, so the centered headline sits
            // 3 dp toward the end side.
            Text(
                modifier = Modifier.padding(start = 58.dp, end = 52.dp),
                text = stringResource(R.string.overview_modules_placeholder_title),
                style = MaterialTheme.typography.headline3,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // 10.sp is passed positionally and fills whichever Paragraph parameter follows
            // typography.
            Paragraph(
                modifier = Modifier
                    .padding(horizontal = 38.dp),
                text = stringResource(R.string.overview_modules_placeholder_subtitle),
                typography = MaterialTheme.typography.body2_sans_regular,
                10.sp,
                color = MaterialTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
