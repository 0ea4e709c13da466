/*
 * Draws the navigation icon in the login error top bar and wires its click to set the captured
 * showErrorState to true; the click handler is remembered in its own group, and the whole body is
 * skipped when Compose allows it.
 */
package dk.selvelix.featureLogin.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import icons.navigationIcon
import kotlin.jvm.internal.Lambda

/**
 * Composes the error screen top bar content.
 */
internal class LoginErrorLoginErrorClosure1x1x1(
    private val showErrorState: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            val icon = navigationIcon()
            // Remembers the click handler across recompositions
            composer.startReplaceableGroup(1705309422)
            var onClick: Any? = composer.rememberedValue()
            // Composer.Empty marks the first composition, so the lambda is built and stored only
            // then.
            if (onClick === Composer.Empty) {
                onClick = { showErrorState.value = true }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The cast holds because this slot only ever receives the lambda stored above.
            @Suppress("UNCHECKED_CAST")
            ToolbarNavigationIcon(onClick as () -> Unit, null, icon, null, 0L, composer, 6, 26)
            return
        }
        composer.skipToGroupEnd()
    }
}
