/*
 * Configuration screen that opens when the user places a current electricity price widget. On
 * creation it maps the platform widget id to a Glance id and shows the include-tax settings
 * fragment for that id. Once the configuration is applied, it enqueues the price worker so the
 * widget is refreshed with the new settings.
 */
package dk.selvelix.featureWidgets.ui.currentElectricityPrice

import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetManager
import dk.selvelix.coreUi.fragment.addFragmentWithFade
import dk.selvelix.featureWidgets.domain.CurrentElectricityPriceWorker
import dk.selvelix.featureWidgets.ui.configuration.includeTax.IncludeTaxConfigFragment
import app.widgetconfig.WidgetConfigActivity

class CurrentElectricityWidgetConfigActivity : WidgetConfigActivity() {
    override fun applyConfiguration() {
        CurrentElectricityPriceWorker.enqueue(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // widgetId comes from WidgetConfigActivity, and its Glance id is passed to the fragment as
        // a string.
        val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(widgetId)
        supportFragmentManager.addFragmentWithFade(
            IncludeTaxConfigFragment.newInstance(glanceId.toString()),
            false
        )
    }
}
