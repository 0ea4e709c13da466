/*
 * Exposes one shared LazyValue for the electricity-price-state adapter factory, created when the
 * class loads.
 */
package dk.selvelix.featureWidgets.data.adapter;

import holders.LazyValue;

public abstract class ElectricityPriceStateAdapters {
    public static final LazyValue electricityPriceStateAdapterFactory = kotlin.a_2.c(ElectricityPriceStateAdapterFactoryKt$electricityPriceStateAdapterFactory$2.INSTANCE);
}
