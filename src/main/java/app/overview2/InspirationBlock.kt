package app.overview2

import kotlinx.collections.immutable.ImmutableList

/** The overview's inspiration card: the articles it shows. */
data class InspirationBlock(val articles: ImmutableList<Article2>) : ContentBlock()
