package dk.selvelix.featureOverview.ui.inspiration.inspirationModule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.overview2.Article2
import dk.selvelix.R
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.sharedUi.button.tertiaryButton
import kotlinx.collections.immutable.ImmutableList

/** The inspiration card: the articles' tags and titles, each opening its article, and a button to all articles. */
@Composable
fun InspirationModule(
    modifier: Modifier = Modifier,
    inspirations: ImmutableList<Article2>,
    onArticleClick: (Article2) -> Unit,
    onInspirationsMoreClick: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = MaterialTheme.colors.cardBackground,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
            Text(text = stringResource(R.string.overview_modules_inspiration_title), style = MaterialTheme.typography.cardTitle)
            inspirations.forEach { article ->
                Column(modifier = Modifier.fillMaxWidth().clickable { onArticleClick(article) }.padding(vertical = 12.dp)) {
                    Text(text = article.tag, color = MaterialTheme.colors.secondaryText, style = MaterialTheme.typography.caption)
                    Text(text = article.title)
                }
            }
            tertiaryButton(
                text = stringResource(R.string.overview_modules_inspiration_see_all),
                onClick = onInspirationsMoreClick,
            )
        }
    }
}
