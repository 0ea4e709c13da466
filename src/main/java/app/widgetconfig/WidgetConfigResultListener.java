/*
 * Handles fragment results for WidgetConfigActivity, with one instance per request key. The "set"
 * case applies the configuration, returns the widget id with result code -1, which is
 * Activity.RESULT_OK, and finishes. Any other kind only finishes the activity.
 */
package app.widgetconfig;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigResultListener implements FragmentResultListener {
    // 0 handles the "preference set" result, any other value the cancellation.
    public final int kind;
    public final WidgetConfigActivity owner;

    public WidgetConfigResultListener(WidgetConfigActivity widgetConfigActivity, int i) {
        this.kind = i;
        this.owner = widgetConfigActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.kind;
        WidgetConfigActivity widgetConfigActivity = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                widgetConfigActivity.applyConfiguration();
                // The id returned is the one onCreate stored from the launching intent.
                Intent intentPutExtra = new Intent().putExtra("appWidgetId", widgetConfigActivity.widgetId);
                Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                widgetConfigActivity.setResult(-1, intentPutExtra);
                widgetConfigActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // setResult is not called here, so the caller gets the activity's current result,
                // which is RESULT_CANCELED unless it was set earlier.
                widgetConfigActivity.finish();
                return;
        }
    }
}
