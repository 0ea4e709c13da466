package dk.selvelix.featureLogin.ui.faqs.formEnd

import androidx.compose.runtime.Composable

// Re-runs MelmeRexEndScreen on recomposition; the changed flags are handled by the Compose runtime.
@Suppress("UNUSED_PARAMETER")
internal fun MelmeRexEndScreenMelmeRexEndScreenClosure2(
    changed: Int,
    onOkay: () -> Unit
): @Composable () -> Unit = {
    MelmeRexEndScreen(onFinishClicked = onOkay)
}
