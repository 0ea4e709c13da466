/*
 * Holds a Lazy whose closure builds the value on first access; later accesses return that cached
 * value.
 */
package dk.selvelix.sharedEntities.adapter;

import kotlin.Lazy;

public abstract class PromotionAdapterFactoryHolder {
    public static final Lazy promotionAdapterFactory;

    static {
        promotionAdapterFactory = kotlin.LazyKt.lazy(PromotionAdapterFactoryPromotionAdapterFactoryClosure2.INSTANCE);
    }
}
