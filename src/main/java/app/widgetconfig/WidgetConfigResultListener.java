package app.widgetconfig;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.w0_2;

import crashlogging.CrashLogger;

import crashreporting.CrashReporter;

import kotlinsupport.Intrinsics;

public final class WidgetConfigResultListener implements w0_2 {
    // 0 handles the "preference set" result, any other value the cancellation.
    public final int kind;
    public final WidgetConfigActivity owner;

    public WidgetConfigResultListener(WidgetConfigActivity widgetConfigActivity, int i) {
        this.kind = i;
        this.owner = widgetConfigActivity;
    }

    @Override
    public final void c(Bundle bundle, String str) {
        int i = this.kind;
        WidgetConfigActivity widgetConfigActivity = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                CrashReporter crashReporter = CrashLogger.reporter;
                Object[] objArr = new Object[0];
                crashReporter.getClass();
                CrashReporter.log(objArr);
                widgetConfigActivity.applyConfiguration();
                Intent intentPutExtra = new Intent().putExtra("appWidgetId", widgetConfigActivity.widgetId);
                Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                widgetConfigActivity.setResult(-1, intentPutExtra);
                widgetConfigActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                widgetConfigActivity.finish();
                return;
        }
    }
}
