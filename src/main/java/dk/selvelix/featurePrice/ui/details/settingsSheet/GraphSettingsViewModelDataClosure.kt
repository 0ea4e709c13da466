/*
 * Suspending function object with the shape of a combine transform, whose argument order matters:
 * fixed, then withColor, go positionally into ColorFlags.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import zi.ColorFlags

/** Combine two boolean flows into ColorFlags */
internal class GraphSettingsViewModelDataClosure : suspend (Boolean, Boolean) -> ColorFlags {
    override suspend fun invoke(fixed: Boolean, withColor: Boolean): ColorFlags =
        ColorFlags(fixed, withColor)
}
