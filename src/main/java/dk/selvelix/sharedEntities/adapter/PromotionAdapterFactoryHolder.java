package dk.selvelix.sharedEntities.adapter;

import fo.Lazy;

public abstract class PromotionAdapterFactoryHolder {
    public static final Lazy promotionAdapterFactory;

    static {
        promotionAdapterFactory = kotlin.LazyKt.lazy(PromotionAdapterFactoryKt$promotionAdapterFactory$2.INSTANCE);
    }
}
