package dk.selvelix.featureWidgets.ui.currentConsumption

import dk.selvelix.featureWidgets.data.adapter.currentConsumptionStateAdapterFactory
import dk.selvelix.featureWidgets.ui.WidgetStateDefinition

/** Where the current consumption widget keeps its state. */
object CurrentConsumptionStateDefinition :
    WidgetStateDefinition<CurrentConsumptionState>(CurrentConsumptionState::class.java, currentConsumptionStateAdapterFactory, CurrentConsumptionState.Empty())
