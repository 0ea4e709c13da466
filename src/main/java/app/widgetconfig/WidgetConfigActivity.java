package app.widgetconfig;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import compat.CompatActivity;

import dk.selvelix.R;

import insets.Api30InsetsController;
import insets.LegacyInsetsController;

import insetsbase.InsetsController;

import keyboard.KeyboardController;

import util.SharedUtils;

public abstract class WidgetConfigActivity extends CompatActivity {
    public int widgetId;

    public abstract void applyConfiguration();

    @Override
    public void onCreate(Bundle bundle) {
        int i = 0;
        super.onCreate(bundle);
        setContentView(R.layout.activity_widget_config);
        SharedUtils.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View rootView = getWindow().getDecorView().getRootView();
        KeyboardController keyboardController = new KeyboardController(rootView);
        // API 30 and newer get their own insets controller implementation.
        InsetsController insetsController;
        if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new Api30InsetsController(window, keyboardController);
        } else {
            insetsController = new LegacyInsetsController(window, keyboardController);
        }
        insetsController.setLightStatusBars(true);
        insetsController.setLightNavigationBars(true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                i = extras.getInt("appWidgetId", 0);
            }
        }
        this.widgetId = i;
        if (i == 0) {
            finish();
            return;
        }
        getSupportFragmentManager().c0("REQUEST_KEY_PREFERENCE_SET", this, new WidgetConfigResultListener(this, 0));
        getSupportFragmentManager().c0("REQUEST_KEY_PREFERENCE_CANCELLED", this, new WidgetConfigResultListener(this, 1));
    }
}
