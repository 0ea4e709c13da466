/*
 * Provides stored widget state through the q4.StateDefinition contract. createDataStore builds a
 * DataStore that reads and writes with jk.CurrentConsumptionStateSerializer, and passes
 * DataStoreFactory a closure built from the context and file key. getFile maps the same context
 * and key to a File through NoteMapperKt.dataStoreFile. A single shared instance is created when
 * the class loads.
 */
package dk.selvelix.featureWidgets.ui.currentConsumption;

import android.content.Context;

import ct.NoteMapperKt;

import java.io.File;

import nk.RuntimeSupport;

public final class CurrentConsumptionStateDefinitionHolder implements q4.StateDefinition {
    public static final CurrentConsumptionStateDefinitionHolder instance;

    static {
        instance = new CurrentConsumptionStateDefinitionHolder();
    }

    @Override
    public final Object createDataStore(Context context, String fileKey) {
        return androidx.datastore.core.DataStoreFactory.create(jk.CurrentConsumptionStateSerializer.INSTANCE, new CurrentConsumptionStateDefinitionGetDataStoreClosure2(context, fileKey));
    }

    @Override
    public final File getFile(Context context, String fileKey) {
        RuntimeSupport.checkNotNullParameter(context, "context");
        RuntimeSupport.checkNotNullParameter(fileKey, "fileKey");
        return NoteMapperKt.dataStoreFile(context, fileKey);
    }
}
