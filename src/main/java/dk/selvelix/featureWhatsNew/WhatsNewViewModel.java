package dk.selvelix.featureWhatsNew;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.t_2;

import dk.selvelix.coreStorage.data.modelStorage.VersionStorage;

import dk.brarono.shpwhatsnew.WhatsNewManager;

import stateflow.EventBus;

import scope.LaunchScope;

import kotlinx.coroutines.flow.p_2;

import launcher.KoinRootScope;

import appinfo.AppInfo;

import compat.PackageInfoFlagsHelper;

import config.AnalyticsTracker;
import config.ComponentConfig;

import base.BaseViewModel;

public final class WhatsNewViewModel extends BaseViewModel {
    public final String currentVersion;
    public final VersionStorage storage;
    public final p_2 mutableShowWhatsNew;
    public final p_2 showWhatsNew;
    public final WhatsNewManager whatsNew;

    public WhatsNewViewModel(WhatsNewManager whatsNew, VersionStorage storage, AppInfo appInfo, Context context, AnalyticsTracker analyticsTracker) {
        this.whatsNew = whatsNew;
        this.storage = storage;
        this.mutableShowWhatsNew = EventBus.create(Boolean.FALSE);
        this.showWhatsNew = this.mutableShowWhatsNew;
        this.currentVersion = "2.0.1" + appInfo.buildSuffix;
        LaunchScope scope = t_2.k(this);
        ComponentConfig componentConfig = (ComponentConfig) analyticsTracker;
        KoinRootScope.launch(scope, componentConfig.dispatcher, null, new WhatsNewViewModelCheckForWhatsNewClosure(this, context, null), 2);
    }

    public static final String getVersionName(WhatsNewViewModel whatsNewViewModel, Context context) {
        try {
            whatsNewViewModel.getClass();
            return (Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageInfoFlagsHelper.defaultFlags()) : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
