package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.State as d2_2

internal class ArticleScreenArticleScreenClosure1x3x1(
    private val scrollProgress: d2_2<Float>,
) : () -> Float {
    override fun invoke(): Float = scrollProgress.value
}
