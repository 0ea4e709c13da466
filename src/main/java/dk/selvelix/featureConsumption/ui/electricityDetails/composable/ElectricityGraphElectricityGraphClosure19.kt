package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import app.telvilor.ContentMap

internal class ElectricityGraphElectricityGraphClosure19(
    private val state: ContentMap,
) : (Number) -> Any? {
    
    override fun invoke(from: Number): Any? {
        val value: Int = from.toInt()
        return state.canGoBack
    }
}
