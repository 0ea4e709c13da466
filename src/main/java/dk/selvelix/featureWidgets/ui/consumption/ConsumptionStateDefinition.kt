package dk.selvelix.featureWidgets.ui.consumption

import dk.selvelix.featureWidgets.data.adapter.consumptionStateAdapterFactory
import dk.selvelix.featureWidgets.ui.WidgetStateDefinition

/** Where the consumption widget keeps its state. */
object ConsumptionStateDefinition :
    WidgetStateDefinition<ConsumptionState>(ConsumptionState::class.java, consumptionStateAdapterFactory, ConsumptionState.Empty())
