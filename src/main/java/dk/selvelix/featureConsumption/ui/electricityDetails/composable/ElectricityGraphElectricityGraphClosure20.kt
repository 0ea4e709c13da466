/*
 * Converts the Number to Float and formats it with NumberFormats.formatFloat, passing 0 for both
 * decimal settings.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import app.format.NumberFormats

internal object ElectricityGraphElectricityGraphClosure20 : (Number) -> Any {
    
    override fun invoke(from: Number): Any {
        val value: Float = from.toFloat()
        return NumberFormats.formatFloat(value = value, decimalTypical = 0, decimalMax = 0)
    }
}
