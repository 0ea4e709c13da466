package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.foundation.u_2

// Share of the header that has been scrolled away, clamped to 0..1.
internal class ArticleScreenArticleScreenHeaderScrollProgressClosure1x1(
    private val scrollState: u_2,
    private val maxScroll: Float,
    private val minHeight: Int,
) : () -> Float {
    override fun invoke(): Float {
        val value = scrollState.g()
        val scrollRange = (maxScroll - minHeight)
        // Example: value 150, maxScroll 400 and minHeight 100 give 150 / 300 = 0.5.
        val progress = (value.toFloat() / scrollRange)
        // A negative ratio becomes 0 and anything above 1 becomes 1.
        return progress.coerceIn(0.0f, 1.0f)
    }
}
