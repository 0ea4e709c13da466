package dk.selvelix.featureWidgets.data.adapter

import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyState
import greenenergystate.GreenEnergyStateBase
import rc.b_2

// Builds the polymorphic adapter factory for green energy widget states, keyed by type label.
internal class GreenEnergyStateAdapterFactoryGreenEnergyStateAdapterFactoryClosure2 : () -> Any {
    override fun invoke(): Any {
        // A new GreenEnergyState subclass needs its own distinct label added here before this
        // factory can map it.
        return b_2.b(GreenEnergyStateBase::class.java)
            .c(GreenEnergyState.Content::class.java, "content")
            .c(GreenEnergyState.Error::class.java, "error")
    }
}
