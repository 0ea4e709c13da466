/*
 * Runs the setup shared by widget configuration screens. It draws the window edge to edge with
 * dark status and navigation bar icons, reads the widget id from the launching intent, and
 * registers two fragment result listeners. Subclasses supply applyConfiguration, which the "set"
 * listener calls before the activity returns the id and finishes.
 */
package app.widgetconfig;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import dk.selvelix.R;


public abstract class WidgetConfigActivity extends AppCompatActivity {
    public int widgetId;

    public abstract void applyConfiguration();

    @Override
    public void onCreate(Bundle bundle) {
        // 0 is the fallback id when there is no intent, no extras, or no appWidgetId entry.
        int i = 0;
        super.onCreate(bundle);
        setContentView(R.layout.activity_widget_config);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View rootView = getWindow().getDecorView().getRootView();
        // The compat controller picks the API 30 or the older implementation.
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, rootView);
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                i = extras.getInt("appWidgetId", 0);
            }
        }
        this.widgetId = i;
        // With id 0 the activity finishes before any listener is registered, so no result is ever
        // set.
        if (i == 0) {
            finish();
            return;
        }
        // Passing this activity as lifecycle owner ties both listeners to its lifecycle.
        getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_PREFERENCE_SET", this, new WidgetConfigResultListener(this, 0));
        getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_PREFERENCE_CANCELLED", this, new WidgetConfigResultListener(this, 1));
    }
}
