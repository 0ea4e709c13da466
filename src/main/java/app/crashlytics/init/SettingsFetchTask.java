/*
 * Callable that, when enabled, hands the settings object to the controller's background executor
 * and returns null at once, without waiting for that work.
 */
package app.crashlytics.init;

import core.CrashlyticsController;
import core.CrashlyticsExecutors;

import runnables.IndexedRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks.PendingTask;

public final class SettingsFetchTask implements Callable {
    public final boolean enabled;
    public final CrashlyticsController settingsController;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settingsListener;

    public SettingsFetchTask(boolean enabled, CrashlyticsController settingsController,
            com.google.firebase.crashlytics.internal.settings.a_2 settingsListener) {
        this.enabled = enabled;
        this.settingsController = settingsController;
        this.settingsListener = settingsListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // When disabled, nothing is scheduled and the call still returns null.
        if (enabled) {
            final CrashlyticsController crashlyticsController = settingsController;
            final com.google.firebase.crashlytics.internal.settings.a_2 settings = settingsListener;
            // This only forces a NullPointerException if the controller is null.
            crashlyticsController.getClass();
            // The runnable, the executor and a fresh PendingTask are passed together to the
            // wrapper, which runs on that same executor.
            final IndexedRunnable runnable = new IndexedRunnable(crashlyticsController, 4, settings);
            ExecutorService executorService = CrashlyticsExecutors.sharedExecutor;
            final PendingTask task = new PendingTask();
            final Executor executor = crashlyticsController.backgroundExecutor;
            executor.execute(new androidx.emoji2.text.n_2(runnable, executor, task, 6));
        }
        return null;
    }
}
