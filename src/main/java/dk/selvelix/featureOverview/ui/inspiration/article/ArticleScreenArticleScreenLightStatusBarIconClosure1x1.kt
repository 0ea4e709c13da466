/*
 * Gives true only while progress is below 0.5f: 0.3f gives true, while exactly 0.5f gives false.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.State

internal class ArticleScreenArticleScreenLightStatusBarIconClosure1x1(
    private val scrollProgress: State<Float>,
) : () -> Boolean {
    override fun invoke(): Boolean = scrollProgress.value < 0.5f
}
