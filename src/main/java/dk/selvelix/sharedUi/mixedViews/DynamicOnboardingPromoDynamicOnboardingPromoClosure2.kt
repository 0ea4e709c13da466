/*
 * Holds the arguments of one DynamicOnboardingPromo call so it can be run again on restart. Note
 * the call order: titleRes, changed flags, defaults, composer, then modifier and onClick.
 */
package dk.selvelix.sharedUi.mixedViews

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils
import u0.Modifier

internal class DynamicOnboardingPromoDynamicOnboardingPromoClosure2(
    val titleRes: Int,
    val changed: Int,
    val defaults: Int,
    val modifier: Modifier,
    val onClick: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Runs DynamicOnboardingPromo again when its restart scope recomposes.
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument of invoke is unused. Only the stored changed value, with its lowest
        // bit set, is passed on.
        DynamicOnboardingPromo(
            titleRes,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaults,
            composer,
            modifier,
            onClick,
        )
    }
}
