package dk.selvelix.featureGraphOnboarding

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.featureGraphOnboarding.di.graphModule
import dk.selvelix.featureGraphOnboarding.ui.GraphOnboardingFragment
import app.settings.OnboardingInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class GraphOnboardingTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theIntroductionShowsItsTextAndIsRememberedWhenClosed() {
        loadKoinModules(graphModule)
        val storage = GlobalContext.get().get<OnboardingStorage>()
        assertFalse(storage.value.graphOnboardingShown)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        GraphOnboardingFragment().apply { arguments = bundleOf("TEXT_KEY" to "Swipe for andre dage") }
            .show(activity.supportFragmentManager, null)

        compose.onNodeWithText("Swipe for andre dage").assertExists()
        compose.onNodeWithText("OK").performClick()
        var waits = 0
        while ((!storage.value.graphOnboardingShown || activity.supportFragmentManager.fragments.isNotEmpty()) && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(storage.value.graphOnboardingShown)
        assertTrue("the introduction closes", activity.supportFragmentManager.fragments.isEmpty())

        // The stores outlive the test in this process: leave the flag as it was, and end the screen's animation
        runBlocking { storage.updateValue(OnboardingInfo(false)) }
        controller.pause().stop().destroy()
    }
}
