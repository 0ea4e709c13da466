package dk.selvelix.featureOverview.data.adapter;

import fo.LazyValue;

// Moshi adapter factories, created lazily on first use
public abstract class MoshiAdapterFactoriesKt {
    public static final LazyValue timeSlotMoshiAdapterFactory =
            kotlin.a_2.c(MoshiAdapterFactoriesKt$timeSlotMoshiAdapterFactory$2.INSTANCE);

    public static final LazyValue articleModuleAdapterFactory =
            kotlin.a_2.c(MoshiAdapterFactoriesKt$articleModuleAdapterFactory$2.INSTANCE);

    public static final LazyValue imageSizeAdapterFactory =
            kotlin.a_2.c(MoshiAdapterFactoriesKt$imageSizeAdapterFactory$2.INSTANCE);
}
