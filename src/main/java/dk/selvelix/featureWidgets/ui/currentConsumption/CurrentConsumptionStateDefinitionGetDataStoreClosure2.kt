package dk.selvelix.featureWidgets.ui.currentConsumption

import android.content.Context

internal class CurrentConsumptionStateDefinitionGetDataStoreClosure2(
    val context: Context,
    val name: String,
) : () -> Any? {
    override fun invoke() = context.dataStore(name)
}
