package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.State as d2_2

internal class ArticleScreenArticleScreenLightStatusBarIconClosure1x1(
    private val scrollProgress: d2_2<Float>,
) : () -> Boolean {
    override fun invoke(): Boolean = scrollProgress.value < 0.5f
}
