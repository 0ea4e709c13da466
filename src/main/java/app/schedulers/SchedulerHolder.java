/*
 * Resolves RxJava schedulers once, in the static initializer, when the class is first loaded. It
 * keeps the Android main-thread scheduler and the IO scheduler in static final fields.
 */
package app.schedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SchedulerHolder {
    public static final Scheduler mainScheduler;
    public static final Scheduler ioScheduler;

    static {
        Scheduler a = AndroidSchedulers.mainThread();
        // A null main-thread scheduler makes class initialization fail, and every later access to
        // this class then fails as well.
        if (a == null) {
            throw new NullPointerException("scheduler == null");
        }
        mainScheduler = a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Schedulers.io(), "Schedulers.io()");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Schedulers.computation(), "Schedulers.computation()");
        ioScheduler = Schedulers.io();
    }
}
