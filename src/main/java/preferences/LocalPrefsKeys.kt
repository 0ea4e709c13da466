package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.localPrefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "LOCAL_PREFERENCES")
val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "ONBOARDING_PREFERENCES")

val deliveryAreaKey = stringPreferencesKey("DELIVERY_AREA")
val includeTaxKey = booleanPreferencesKey("INCLUDE_TAX")
val graphOnboardingShownKey = booleanPreferencesKey("GRAPH_ONBOARDING_SHOWN")
val priceGraphWithColorKey = booleanPreferencesKey("PRICE_GRAPH_WITH_COLOR")
val priceGraphFixedHeightKey = booleanPreferencesKey("PRICE_GRAPH_FIXED_HEIGHT")
val loginPromoDismissedKey = booleanPreferencesKey("LOGIN_PROMO_DISMISSED")
val onboardingGraphShownKey = booleanPreferencesKey("GRAPH_ONBOARDING_SHOWN")
