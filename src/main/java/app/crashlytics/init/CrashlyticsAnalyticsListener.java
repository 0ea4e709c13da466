/*
 * Bridges analytics calls to the shared AnalyticsConnectorHolder. Bundle events go to whatever
 * connector the holder has at that moment. Listener registrations are forwarded to the holder's
 * current listener, and they are also remembered while that listener is still the no-op one.
 */
package app.crashlytics.init;

import handlers.IndexedHandler;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.compose.ui.platform.m2_2;

import analytics.DeferredAnalytics;
import listeners.AnalyticsEventListener;
import listeners.NoOpAnalyticsListener;
import deferred.AnalyticsConnectorListener;
import deferred.AnalyticsConnectorProvider;

public final class CrashlyticsAnalyticsListener implements AnalyticsEventListener, DeferredAnalytics, AnalyticsConnectorListener {
    public final AnalyticsConnectorHolder holder;

    public CrashlyticsAnalyticsListener(AnalyticsConnectorHolder analyticsConnectorHolder) {
        this.holder = analyticsConnectorHolder;
    }

    @Override // analytics.DeferredAnalytics
    public final void onBundleEvent(Bundle bundle) {
        // The volatile connector is read on every call, so events follow the current connector,
        // starting with the fallback that the holder sets up.
        this.holder.connector.onBundleEvent(bundle);
    }

    @Override // listeners.AnalyticsEventListener
    public final void registerListener(m2_2 analyticsListener) {
        AnalyticsConnectorHolder holder = this.holder;
        // Locking the holder keeps the no-op check, the list append and the forward together, so a
        // listener swap cannot slip in between them.
        synchronized (holder) {
            // Listeners are remembered while only the no-op listener is installed
            if (holder.listener instanceof NoOpAnalyticsListener) {
                holder.listeners.add(analyticsListener);
            }
            holder.listener.registerListener(analyticsListener);
        }
    }

    @Override // deferred.AnalyticsConnectorListener
    public final void onAnalyticsAvailable(AnalyticsConnectorProvider analyticsConnectorProvider) {
        // Throws a NullPointerException if the holder is null, before anything is logged.
        this.holder.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        // A non-null connector fails with a ClassCastException; otherwise this ends in a NullPointerException
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(analyticsConnectorProvider.get());
        new IndexedHandler(13);
        throw null;
    }
}
