/*
 * Holds every argument of one DefaultBottomSheetColumn call so that the composable can be run
 * again with the same values when its restart scope recomposes. The flags passed to invoke are
 * ignored, and the stored changed and defaults are used instead.
 */
package dk.selvelix.sharedUi.mixedViews

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils
import u0.Modifier
import v.ColumnScope
import v.f0

internal class DefaultDialogColumnDefaultBottomSheetColumnClosure2(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val padding: f0,
    val spacing: Float,
    val content: (ColumnScope, Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Runs DefaultBottomSheetColumn again when its restart scope recomposes.
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit is set on the stored changed before it goes through updateChangedFlags,
        // which marks this rerun as forced rather than skippable.
        DefaultBottomSheetColumn(
            modifier,
            onClick,
            padding,
            spacing,
            content,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
