package dk.selvelix.featureWidgets.ui.currentElectricityPrice

import dk.selvelix.featureWidgets.data.adapter.electricityPriceStateAdapterFactory
import dk.selvelix.featureWidgets.ui.WidgetStateDefinition
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState

/** Where the current electricity price widget keeps its state. */
object CurrentElectricityPriceStateDefinition :
    WidgetStateDefinition<ElectricityPriceState>(ElectricityPriceState::class.java, electricityPriceStateAdapterFactory, ElectricityPriceState.Error())
