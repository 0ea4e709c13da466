package dk.selvelix.featureWidgets.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionState
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionState
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyState

/** The widgets' state types, each stored with a "type" label. */
val consumptionStateAdapterFactory: PolymorphicJsonAdapterFactory<ConsumptionState> by lazy {
    PolymorphicJsonAdapterFactory.of(ConsumptionState::class.java, "type")
        .withSubtype(ConsumptionState.Empty::class.java, "empty")
        .withSubtype(ConsumptionState.Content::class.java, "content")
        .withSubtype(ConsumptionState.Unauthorized::class.java, "unauthorized")
        .withSubtype(ConsumptionState.Error::class.java, "error")
}

val currentConsumptionStateAdapterFactory: PolymorphicJsonAdapterFactory<CurrentConsumptionState> by lazy {
    PolymorphicJsonAdapterFactory.of(CurrentConsumptionState::class.java, "type")
        .withSubtype(CurrentConsumptionState.Empty::class.java, "empty")
        .withSubtype(CurrentConsumptionState.Content::class.java, "content")
        .withSubtype(CurrentConsumptionState.Unauthorized::class.java, "unauthorized")
        .withSubtype(CurrentConsumptionState.Error::class.java, "error")
}

val electricityPriceStateAdapterFactory: PolymorphicJsonAdapterFactory<ElectricityPriceState> by lazy {
    PolymorphicJsonAdapterFactory.of(ElectricityPriceState::class.java, "type")
        .withSubtype(ElectricityPriceState.Error::class.java, "error")
        .withSubtype(ElectricityPriceState.Content::class.java, "content")
}

val greenEnergyStateAdapterFactory: PolymorphicJsonAdapterFactory<GreenEnergyState> by lazy {
    PolymorphicJsonAdapterFactory.of(GreenEnergyState::class.java, "type")
        .withSubtype(GreenEnergyState.Content::class.java, "content")
        .withSubtype(GreenEnergyState.Error::class.java, "error")
}
