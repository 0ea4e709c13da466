/*
 * Stores per-widget settings (a reporting period and a tax flag) in the shared preferences
 * DataStore. Each key ends with the widget id, so widgets never overwrite each other. Reads take
 * one snapshot of the store and fall back to defaults when a key is absent. Writes go through
 * DataStore edit transactions.
 */
package dk.selvelix.featureWidgets.data.storage

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dk.selvelix.coreStorage.data.modelStorage.dataStore
import dk.selvelix.sharedEntities.Period
import kotlinx.coroutines.flow.firstOrNull

class WidgetStorage(
    private val context: Context
) {
    suspend fun getPeriod(widgetId: String): Period {
        // A missing key, or a store that emits nothing, gives null here and so yields
        // Period.MONTH.
        val value = context.dataStore.data.firstOrNull()?.get(stringPreferencesKey("APP_WIDGET_PERIOD_$widgetId"))
        return value?.let { Period.fromString(it) } ?: Period.MONTH
    }

    // Tax stays enabled unless it was explicitly switched off for this widget
    suspend fun getTaxEnabled(widgetId: String): Boolean {
        // Comparing with != false makes both a stored true and an absent value come out as true.
        return context.dataStore.data.firstOrNull()?.get(booleanPreferencesKey("APP_WIDGET_TAX_ENABLED_$widgetId")) != false
    }

    suspend fun updatePeriod(period: Period, widgetId: String) {
        context.dataStore.edit {
            // The period is saved as period.toString() and read back through Period.fromString, so
            // those two must stay in step.
            it[stringPreferencesKey("APP_WIDGET_PERIOD_$widgetId")] = period.toString()
        }
    }

    suspend fun updateTaxEnabled(enabled: Boolean, widgetId: String) {
        context.dataStore.edit {
            it[booleanPreferencesKey("APP_WIDGET_TAX_ENABLED_$widgetId")] = enabled
        }
    }
}
