/*
 * Reads scrollProgress.value again on every call, so callers always get the latest progress.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.State

internal class ArticleScreenArticleScreenClosure1x3x1(
    private val scrollProgress: State<Float>,
) : () -> Float {
    override fun invoke(): Float = scrollProgress.value
}
