/*
 * Exposes one shared LazyValue for the consumption-state adapter factory, created when the class
 * loads.
 */
package dk.selvelix.featureWidgets.data.adapter;

import holders.LazyValue;

public abstract class ConsumptionStateAdapters {
    public static final LazyValue consumptionStateAdapterFactory = kotlin.a_2.c(ConsumptionStateAdapterFactoryKt$consumptionStateAdapterFactory$2.INSTANCE);
}
