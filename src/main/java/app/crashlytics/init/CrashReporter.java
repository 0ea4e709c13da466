/*
 * Wraps a CrashlyticsController and records exceptions on its background worker rather than on the
 * calling thread; getInstance fetches the shared instance from the component registry.
 */
package app.crashlytics.init;

import core.CrashlyticsController;
import core.UncaughtExceptionRecorder;

import runnables.IndexedRunnable;

import work.BackgroundWorker;

import components.ComponentRegistry;

public final class CrashReporter {
    public final CrashlyticsController controller;

    public CrashReporter(CrashlyticsController crashlyticsController) {
        this.controller = crashlyticsController;
    }

    public static CrashReporter getInstance() {
        final CrashReporter crashReporter = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
        if (crashReporter != null) {
            return crashReporter;
        }
        // A missing component is reported as a NullPointerException rather than by returning null.
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void recordException(Throwable th) {
        com.google.firebase.crashlytics.internal.common.a_2 handler = this.controller.handler;
        Thread thread = Thread.currentThread();
        handler.getClass();
        // Time and thread are taken here, on the caller, so the record shows when and where the
        // exception was reported, not when the worker runs.
        long currentTimeMillis = System.currentTimeMillis();
        UncaughtExceptionRecorder runnable = new UncaughtExceptionRecorder(handler, currentTimeMillis, th, thread);
        BackgroundWorker worker = handler.e;
        worker.getClass();
        worker.submit(new IndexedRunnable(worker, 1, runnable));
    }
}
