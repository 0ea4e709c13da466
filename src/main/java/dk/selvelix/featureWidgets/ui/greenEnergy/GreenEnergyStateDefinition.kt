package dk.selvelix.featureWidgets.ui.greenEnergy

import dk.selvelix.featureWidgets.data.adapter.greenEnergyStateAdapterFactory
import dk.selvelix.featureWidgets.ui.WidgetStateDefinition

/** Where the green energy widget keeps its state. */
object GreenEnergyStateDefinition :
    WidgetStateDefinition<GreenEnergyState>(GreenEnergyState::class.java, greenEnergyStateAdapterFactory, GreenEnergyState.Error())
