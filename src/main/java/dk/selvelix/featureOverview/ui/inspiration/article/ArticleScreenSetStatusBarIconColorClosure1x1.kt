package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.accompanist.systemuicontroller.a_2

// Applies the icon color now and restores the default one when the effect is disposed.
internal class ArticleScreenSetStatusBarIconColorClosure1x1(
    private val systemUiController: a_2,
    private val darkIcons: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        val action = SetStatusBarIconColorAction(systemUiController, darkIcons)
        val action2 = ResetStatusBarIconColor(systemUiController)
        action.invoke()
        return it.onDispose { action2.invoke() }
    }
}
