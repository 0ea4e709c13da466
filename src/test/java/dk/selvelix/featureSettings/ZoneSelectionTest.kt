package dk.selvelix.featureSettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.featureSettings.di.settingsModule
import dk.selvelix.featureSettings.ui.anonymous.zone.ZoneSelectionFragment
import dk.selvelix.sharedEntities.DeliveryArea
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ZoneSelectionTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun choosingAPriceAreaStoresIt() {
        loadKoinModules(settingsModule)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ZoneSelectionFragment()).commitNow()

        compose.onNodeWithText("Østdanmark").performClick()

        compose.waitUntil(10_000) { GlobalContext.get().get<LocalPrefsStorage>().value.deliveryArea == DeliveryArea.DK2 }
    }
}
