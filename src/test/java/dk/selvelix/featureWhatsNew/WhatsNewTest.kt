package dk.selvelix.featureWhatsNew

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import dk.brarono.shpwhatsnew.SHPWhatsNew
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WhatsNewTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun whatsNewShowsItsPagesAndTheButtonClosesIt() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        WhatsNewUtils(SHPWhatsNew).showWhatsNew(activity.supportFragmentManager, WhatsNewStyleColors(-1, -16777216, -1))
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Nyheder").assertExists()
        compose.onNodeWithText("Kom i gang").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        controller.destroy()
    }
}
