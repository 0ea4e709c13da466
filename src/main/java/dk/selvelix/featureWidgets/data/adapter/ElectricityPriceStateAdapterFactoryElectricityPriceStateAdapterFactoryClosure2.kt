package dk.selvelix.featureWidgets.data.adapter

import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import electricitypricestate.ElectricityPriceStateBase
import rc.b_2

// Builds the polymorphic adapter factory for electricity price widget states, keyed by type label.
internal class ElectricityPriceStateAdapterFactoryElectricityPriceStateAdapterFactoryClosure2 : () -> Any {
    override fun invoke(): Any {
        // Only Error and Content get labels; any other subclass of this base has no mapping here.
        return b_2.b(ElectricityPriceStateBase::class.java)
            .c(ElectricityPriceState.Error::class.java, "error")
            .c(ElectricityPriceState.Content::class.java, "content")
    }
}
