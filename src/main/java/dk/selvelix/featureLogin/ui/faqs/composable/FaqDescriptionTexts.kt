/*
 * Shows an FAQ title above its subtitle, both centred in a column, placed by one shared baseline
 * spacing.
 */
package dk.selvelix.featureLogin.ui.faqs.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.descriptionSubtitle
import dk.selvelix.coreUi.theme.descriptionTitle

/**
 * Despite their names, titleColor and subTitleColor take whole TextStyles and default to the
 * theme's description title and subtitle styles.
 */
@Composable
fun FaqDescriptionTexts(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    titleColor: TextStyle = MaterialTheme.typography.descriptionTitle,
    subTitleColor: TextStyle = MaterialTheme.typography.descriptionSubtitle,
) {
    Column(
        modifier = modifier,
    ) {
        // One remembered 37 dp spacing is passed to both texts: the title applies it at the TOP
        // position and the subtitle at the BOTTOM.
        val baselineSpacing = rememberBaselineSpacing(37.dp)

        Text(
            text = title,
            modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
            textAlign = TextAlign.Center,
            style = titleColor,
        )

        Text(
            text = subTitle,
            modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
            textAlign = TextAlign.Center,
            style = subTitleColor,
        )
    }
}
