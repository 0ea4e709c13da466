/*
 * Holds three shared Lazy values, each built by kotlin.LazyKt.lazy from a singleton closure
 * INSTANCE, so none of the three factories is made until a caller first reads its value.
 */
package dk.selvelix.featureOverview.data.adapter;

import kotlin.Lazy;

// Moshi adapter factories, created lazily on first use
public abstract class MoshiAdapterFactoriesKt {
    /**
     * Kotlin's default lazy mode locks, so concurrent first reads still run the initializer once.
     */
    public static final Lazy timeSlotMoshiAdapterFactory =
            kotlin.LazyKt.lazy(MoshiAdapterFactoriesTimeSlotMoshiAdapterFactoryClosure2.INSTANCE);

    public static final Lazy articleModuleAdapterFactory =
            kotlin.LazyKt.lazy(MoshiAdapterFactoriesArticleModuleAdapterFactoryClosure2.INSTANCE);

    public static final Lazy imageSizeAdapterFactory =
            kotlin.LazyKt.lazy(MoshiAdapterFactoriesImageSizeAdapterFactoryClosure2.INSTANCE);
}
