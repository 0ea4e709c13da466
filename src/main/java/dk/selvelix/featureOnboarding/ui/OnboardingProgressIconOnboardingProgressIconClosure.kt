/*
 * Stores the arguments of one OnboardingProgressIcon call; when invoked with a Composer, it calls
 * OnboardingProgressIcon again with the same modifier, progress, size and active values.
 */
package dk.selvelix.featureOnboarding.ui

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils
import u0.Modifier

internal class OnboardingProgressIconOnboardingProgressIconClosure(
    val modifier: Modifier,
    val progress: Float,
    val size: Float,
    val active: Boolean,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Sets bit 1 on the stored changed flags before passing them through updateChangedFlags.
        OnboardingProgressIcon(
            modifier = modifier,
            progress = progress,
            size = size,
            active = active,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(this.changed or 1)
        )
    }
}
