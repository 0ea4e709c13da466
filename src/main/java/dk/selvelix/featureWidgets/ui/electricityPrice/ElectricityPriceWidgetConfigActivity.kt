/*
 * Configuration screen for the electricity price widget. On creation it looks up the Glance id for
 * widgetId and shows IncludeTaxConfigFragment, passing that id as a string. applyConfiguration
 * enqueues ElectricityPriceWorker work and does nothing else.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.widgetconfig.WidgetConfigActivity
import dk.selvelix.coreUi.fragment.addFragmentWithFade
import dk.selvelix.featureWidgets.domain.ElectricityPriceWorker
import dk.selvelix.featureWidgets.ui.configuration.includeTax.IncludeTaxConfigFragment

public class ElectricityPriceWidgetConfigActivity : WidgetConfigActivity() {
    public override fun applyConfiguration() {
        ElectricityPriceWorker.enqueue(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // widgetId has to identify a bound widget here, since the Glance id is derived from it
        // before the fragment is created.
        val glanceId: GlanceId = GlanceAppWidgetManager(this).getGlanceIdBy(widgetId)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment = IncludeTaxConfigFragment.newInstance(glanceId.toString())
        fragmentManager.addFragmentWithFade(fragment, false)
    }
}
