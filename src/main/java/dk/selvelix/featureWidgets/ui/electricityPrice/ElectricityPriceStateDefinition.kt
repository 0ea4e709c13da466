package dk.selvelix.featureWidgets.ui.electricityPrice

import dk.selvelix.featureWidgets.data.adapter.electricityPriceStateAdapterFactory
import dk.selvelix.featureWidgets.ui.WidgetStateDefinition

/** Where the electricity price widget keeps its state. */
object ElectricityPriceStateDefinition :
    WidgetStateDefinition<ElectricityPriceState>(ElectricityPriceState::class.java, electricityPriceStateAdapterFactory, ElectricityPriceState.Error())
