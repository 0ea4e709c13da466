/*
 * Exposes one shared LazyValue for the green-energy-state adapter factory, created when the class
 * loads.
 */
package dk.selvelix.featureWidgets.data.adapter;

import holders.LazyValue;

public abstract class GreenEnergyStateAdapters {
    public static final LazyValue greenEnergyStateAdapterFactory = kotlin.a_2.c(GreenEnergyStateAdapterFactoryKt$greenEnergyStateAdapterFactory$2.INSTANCE);
}
