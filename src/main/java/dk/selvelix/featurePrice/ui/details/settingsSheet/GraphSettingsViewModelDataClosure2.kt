/*
 * Suspending combine transform that does no suspending work; flags and tax pass unchanged, in that
 * order, into GraphFlags.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import zi.ColorFlags
import zi.GraphFlags

/** Combine ColorFlags with showTax into GraphFlags */
internal class GraphSettingsViewModelDataClosure2 : suspend (ColorFlags, Boolean) -> GraphFlags {
    override suspend fun invoke(flags: ColorFlags, tax: Boolean): GraphFlags =
        GraphFlags(flags, tax)
}
