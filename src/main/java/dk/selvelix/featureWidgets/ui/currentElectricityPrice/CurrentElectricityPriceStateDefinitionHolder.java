/*
 * Provides stored widget state through the q4.StateDefinition contract, using
 * app.widget.electricityprice.ElectricityPriceStateSerializer for the DataStore and
 * NoteMapperKt.dataStoreFile to turn a context and key into a File. The holder is also a Koin
 * component that resolves against the default Koin. Its static initializer creates the single
 * instance and a lazily injected dependency tied to that instance.
 */
package dk.selvelix.featureWidgets.ui.currentElectricityPrice;

import android.content.Context;

import ct.NoteMapperKt;

import fo.Lazy;

import java.io.File;

import kotlin.LazyThreadSafetyMode;

import nk.RuntimeSupport;

import y4.Koin;

public final class CurrentElectricityPriceStateDefinitionHolder implements q4.StateDefinition, qs.KoinComponent {
    public static final Lazy injectedLazy;
    public static final CurrentElectricityPriceStateDefinitionHolder instance;

    static {
        instance = new CurrentElectricityPriceStateDefinitionHolder();
        // This must follow the assignment of instance, because the closure captures instance and
        // would otherwise get null. SYNCHRONIZED means the closure runs at most once, even when
        // the first get calls race.
        injectedLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CurrentElectricityPriceStateDefinitionSpecialInlinedInjectDefaultClosure(instance));
    }

    @Override
    public final Koin getKoin() {
        return RuntimeSupport.getDefaultKoin();
    }

    @Override
    public final Object createDataStore(Context context, String fileKey) {
        return androidx.datastore.core.DataStoreFactory.create(app.widget.electricityprice.ElectricityPriceStateSerializer.INSTANCE, new CurrentElectricityPriceStateDefinitionGetDataStoreClosure2(context, fileKey));
    }

    @Override
    public final File getFile(Context context, String fileKey) {
        RuntimeSupport.checkNotNullParameter(context, "context");
        RuntimeSupport.checkNotNullParameter(fileKey, "fileKey");
        return NoteMapperKt.dataStoreFile(context, fileKey);
    }
}
