package dk.selvelix.featureOverview.ui.inspiration.frontPage

import app.overview2.Article2

/** What the inspiration page asks for: open an article, pick a tag, go back or load again. */
sealed interface InspirationEvent {
    data class ArticleClicked(val article: Article2) : InspirationEvent
    data class SearchChanged(val tag: String) : InspirationEvent
    data object SearchClosed : InspirationEvent
    data object Retry : InspirationEvent
}
