package app.overview2

import kotlinx.collections.immutable.ImmutableList

/** All inspiration articles and their tags. */
data class InspirationArticles(val articles: ImmutableList<Article2>, val tags: ImmutableList<String>)
