package dk.selvelix.featureWidgets.data.adapter

import consumptionstate.ConsumptionStateBase
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionState
import rc.b_2

// Builds the polymorphic adapter factory for consumption widget states, keyed by type label.
internal class ConsumptionStateAdapterFactoryConsumptionStateAdapterFactoryClosure2 : () -> Any {
    override fun invoke(): Any {
        // Label strings must stay unique here; JSON carrying a label that was later renamed will
        // no longer map to a subclass.
        return b_2.b(ConsumptionStateBase::class.java)
            .c(ConsumptionState.Empty::class.java, "empty")
            .c(ConsumptionState.Content::class.java, "content")
            .c(ConsumptionState.Unauthorized::class.java, "unauthorized")
            .c(ConsumptionState.Error::class.java, "error")
    }
}
