/*
 * Passes the Number on to onValueChange as an Int, truncated by toInt, so 9.8 becomes 9.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

internal class ElectricityGraphElectricityGraphClosure2x1(
    private val onValueChange: (Int) -> Unit,
) : (Number) -> Unit {
    
    override fun invoke(from: Number): Unit {
        val to: Int = from.toInt()
        onValueChange.invoke(to)
    }
}
