/*
 * Holds the shared analytics state that CrashlyticsAnalyticsListener reads and updates: the active
 * event listener, the listeners queued while that listener is a no-op, and the connector that
 * bundle events go to.
 */
package app.crashlytics.init;

import registry.AnalyticsRegistrar;

import listeners.AnalyticsEventListener;
import listeners.NoOpAnalyticsListener;
import deferred.AnalyticsConnectorRegistrar;

import analytics.DeferredAnalytics;

import fallback.FallbackAnalytics;

import java.util.ArrayList;

public final class AnalyticsConnectorHolder {
    public volatile AnalyticsEventListener listener;
    public final ArrayList listeners;

    public volatile DeferredAnalytics connector;

    public AnalyticsConnectorHolder(AnalyticsConnectorRegistrar analyticsConnectorRegistrar) {
        NoOpAnalyticsListener noOpAnalyticsListener = new NoOpAnalyticsListener();
        FallbackAnalytics fallbackAnalytics = new FallbackAnalytics(13);
        this.listener = noOpAnalyticsListener;
        this.listeners = new ArrayList();
        this.connector = fallbackAnalytics;
        // Registration comes last, so the listener gets a holder whose fields are already set. A
        // registrar that is not an AnalyticsRegistrar fails here with ClassCastException.
        final CrashlyticsAnalyticsListener crashlyticsAnalyticsListener = new CrashlyticsAnalyticsListener(this);
        ((AnalyticsRegistrar) analyticsConnectorRegistrar).register(crashlyticsAnalyticsListener);
    }
}
