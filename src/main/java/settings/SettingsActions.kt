package settings

import android.content.Context
import app.settings.ProductLink
import app.settings.ScreenConfiguration
import app.ui.tag.Marker

/** What the settings screens ask of the settings component: display settings, product links, deleting the user and logging out. */
interface SettingsActions : Marker {
    suspend fun saveDisplaySettings(config: ScreenConfiguration)

    suspend fun saveNotificationSettings(config: ScreenConfiguration)

    suspend fun fetchProductsLinks(): Result<List<ProductLink>>

    suspend fun deleteUser(context: Context): Result<Unit>

    suspend fun logout(context: Context)
}
