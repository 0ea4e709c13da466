/*
 * Exposes one shared LazyValue for the current-consumption-state adapter factory, created when the
 * class loads.
 */
package dk.selvelix.featureWidgets.data.adapter;

import holders.LazyValue;

public abstract class CurrentConsumptionStateAdapters {
    public static final LazyValue currentConsumptionStateAdapterFactory = kotlin.a_2.c(CurrentConsumptionStateAdapterFactoryKt$currentConsumptionStateAdapterFactory$2.INSTANCE);
}
