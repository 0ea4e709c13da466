/*
 * Hosts PredictionBottomSheet in a bottom sheet fragment and gives it a dismiss action that calls
 * k(). ComposableContent works out dirty flags, then either calls the sheet or calls P(), and then
 * registers a block that runs ComposableContent again with bit 0 set.
 */
package dk.selvelix.featurePrice.ui.details.predictionSheet

import androidx.compose.runtime.ComposerImpl
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import j0.Composer
import je.BaseViewModel
import r5.ComposeUtils
import ro.ComposableAction
import ro.ComposableFunction2

class PredictionSheetFragment : BaseBottomSheetFragment<BaseViewModel>() {
    init {
        // The created instance is not kept.
        BaseViewModel()
    }

    override fun ComposableContent(composer: Composer?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.X(-29960837)
        // When the 0xe bits of changed are clear, a bit is added based on g(this): changed = 0
        // becomes 4 if g returns true, else 2.
        val dirty = if (changed and 0xe == 0) {
            changed or (if (composerImpl.g(this)) 4 else 2)
        } else {
            changed
        }
        // For dirty = 2, 2 and 0xb = 2, so B() decides; for dirty = 4 the result is 0, so the
        // sheet is always called.
        if (dirty and 0xb != 2 || !composerImpl.B()) {
            PredictionBottomSheet(
                ComposableAction { k() },
                composerImpl,
                0
            )
        } else {
            composerImpl.P()
        }
        composerImpl.v()?.let {
            it.block = ComposableFunction2 { composerArg, _ ->
                ComposableContent(composerArg as Composer, ComposeUtils.updateChangedFlags(changed or 1))
            }
        }
    }
}
