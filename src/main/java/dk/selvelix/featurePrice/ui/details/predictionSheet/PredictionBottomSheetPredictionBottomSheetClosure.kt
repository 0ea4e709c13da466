/*
 * Keeps the onDismiss action and the original changed flags, so that PredictionBottomSheet can be
 * called again later with the same callback.
 */
package dk.selvelix.featurePrice.ui.details.predictionSheet

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils
import ro.ComposableAction
import ro.ComposableFunction2

// Runs PredictionBottomSheet again when its scope is recomposed.
internal class PredictionBottomSheetPredictionBottomSheetClosure(
    val changed: Int,
    val onDismiss: ComposableAction,
) : Lambda<Any?>(2), ComposableFunction2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Bit 0 is forced on before ComposeUtils.updateChangedFlags, so changed = 0 is passed as
        // updateChangedFlags(1).
        PredictionBottomSheet(
            onDismiss,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
