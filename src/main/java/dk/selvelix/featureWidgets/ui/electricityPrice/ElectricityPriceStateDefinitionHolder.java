/*
 * Provides stored widget state through the q4.StateDefinition contract, using
 * lk.ElectricityPriceWidgetStateSerializer for the DataStore and NoteMapperKt.dataStoreFile to
 * turn a context and key into a File. The holder is a Koin component that resolves against the
 * default Koin. Its static initializer creates the single instance and a lazily injected
 * dependency tied to it.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice;

import android.content.Context;

import ct.NoteMapperKt;

import fo.Lazy;

import java.io.File;

import kotlin.LazyThreadSafetyMode;

import nk.RuntimeSupport;

import y4.Koin;

public final class ElectricityPriceStateDefinitionHolder implements q4.StateDefinition, qs.KoinComponent {
    public static final Lazy injectedLazy;
    public static final ElectricityPriceStateDefinitionHolder instance;

    static {
        instance = new ElectricityPriceStateDefinitionHolder();
        // Runs after instance is set so the closure captures a non-null holder. SYNCHRONIZED makes
        // the first access run the closure exactly once, even under concurrent callers.
        injectedLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ElectricityPriceStateDefinitionSpecialInlinedInjectDefaultClosure(instance));
    }

    @Override
    public final Koin getKoin() {
        return RuntimeSupport.getDefaultKoin();
    }

    @Override
    public final Object createDataStore(Context context, String fileKey) {
        return androidx.datastore.core.DataStoreFactory.create(lk.ElectricityPriceWidgetStateSerializer.INSTANCE, new ElectricityPriceStateDefinitionGetDataStoreClosure2(context, fileKey));
    }

    @Override
    public final File getFile(Context context, String fileKey) {
        RuntimeSupport.checkNotNullParameter(context, "context");
        RuntimeSupport.checkNotNullParameter(fileKey, "fileKey");
        return NoteMapperKt.dataStoreFile(context, fileKey);
    }
}
