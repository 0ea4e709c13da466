/*
 * Supplies a VersionInfo by handing a closure bound to this instance, and through it its Context,
 * to KoinRootScope.runBlocking.
 */
package dk.selvelix.coreStorage.data.modelStorage;

import android.content.Context;

import scope.KoinRootScope;

import app.settings.VersionInfo;

public final class VersionStorage {
    public final Context context;

    public VersionStorage(Context context) {
        this.context = context;
    }

    public final VersionInfo getValue() {
        // The cast throws ClassCastException if the closure yields anything other than a
        // VersionInfo or null.
        return (VersionInfo) KoinRootScope.runBlocking(new VersionStorageValueClosure(this));
    }
}
