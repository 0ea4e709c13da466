/*
 * Holds what's-new state: a boolean flow that starts false, and a version string made from a fixed
 * prefix plus the app's build suffix. The constructor launches a coroutine in this view model's
 * scope on the dispatcher taken from the analytics tracker, and hands this view model and the
 * context to the closure that runs there. getVersionName reads the installed package's versionName
 * and rethrows any failure unchecked.
 */
package dk.selvelix.featureWhatsNew;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import dk.selvelix.coreStorage.data.modelStorage.VersionStorage;

import dk.brarono.shpwhatsnew.SHPWhatsNew;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;

import pk.AppInfo;

import android.content.pm.PackageManager;

import qe.AnalyticsTracker;
import qe.ComponentConfig;

import dk.selvelix.coreUi.base.BaseViewModel;

public final class WhatsNewViewModel extends BaseViewModel {
    public final String currentVersion;
    public final VersionStorage storage;
    public final MutableStateFlow mutableShowWhatsNew;
    public final MutableStateFlow showWhatsNew;
    public final SHPWhatsNew whatsNew;

    public WhatsNewViewModel(SHPWhatsNew whatsNew, VersionStorage storage, AppInfo appInfo, Context context, AnalyticsTracker analyticsTracker) {
        this.whatsNew = whatsNew;
        this.storage = storage;
        this.mutableShowWhatsNew = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Both fields point to the same flow, so a value set through mutableShowWhatsNew is what
        // showWhatsNew emits.
        this.showWhatsNew = this.mutableShowWhatsNew;
        // With a build suffix of "-beta", this gives "2.0.1-beta".
        this.currentVersion = "2.0.1" + appInfo.buildSuffix;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // This cast throws ClassCastException if the tracker passed in is not also a
        // ComponentConfig.
        ComponentConfig componentConfig = (ComponentConfig) analyticsTracker;
        BuildersKt.launch(scope, componentConfig.getDispatcher(), CoroutineStart.DEFAULT, new WhatsNewViewModelCheckForWhatsNewClosure(this, context));
    }

    public static final String getVersionName(WhatsNewViewModel whatsNewViewModel, Context context) {
        try {
            whatsNewViewModel.getClass();
            // On API 33 and later, the flags go through PackageInfoFlags; older APIs take the
            // plain int 0.
            return (Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)) : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so a failure such as NameNotFoundException reaches the
            // caller unchanged; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime and any Throwable passes through.
        throw (T) thrown;
    }
}
