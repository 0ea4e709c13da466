/*
 * Returns state.canGoBack on every call, reading it afresh each time, whatever number is passed.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import app.telvilor.ContentMap

internal class ElectricityGraphElectricityGraphClosure19(
    private val state: ContentMap,
) : (Number) -> Boolean {
    
    override fun invoke(from: Number): Boolean {
        val value: Int = from.toInt()
        return state.canGoBack
    }
}
