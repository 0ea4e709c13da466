/*
 * A single shared state definition that gives widgets file-backed consumption state: getDataStore
 * builds a store from ConsumptionStateSerializer, and getLocation maps a key to a data-store file.
 */
package dk.selvelix.featureWidgets.ui.consumption;

import android.content.Context;

import mapping.NoteMapperKt;

import java.io.File;

import intrinsics.Intrinsics;

import serialization.ConsumptionStateSerializer;

import widgetstate.StateDefinition;

public final class ConsumptionStateDefinition implements StateDefinition {
    public static final ConsumptionStateDefinition INSTANCE = new ConsumptionStateDefinition();

    @Override // widgetstate.StateDefinition
    public final Object getDataStore(Context context, String fileKey) {
        // The closure holds the context and file key so the store can find its file.
        return androidx.datastore.core.a_2.c(ConsumptionStateSerializer.INSTANCE, new ConsumptionStateDefinitionGetDataStoreClosure2(context, fileKey));
    }

    @Override // widgetstate.StateDefinition
    public final File getLocation(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The null-check message names the parameter "fileKey", even though the parameter is
        // called name.
        Intrinsics.checkNotNullParameter(name, "fileKey");
        return NoteMapperKt.dataStoreFile(context, name);
    }
}
