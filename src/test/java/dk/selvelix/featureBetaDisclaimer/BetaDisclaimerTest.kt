package dk.selvelix.featureBetaDisclaimer

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionViewCallback
import auth.result.Success
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureBetaDisclaimer.data.BetaDisclaimerStatus
import dk.selvelix.featureBetaDisclaimer.di.betaDisclaimerModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
class BetaDisclaimerTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    @Before
    fun loadModule() = loadKoinModules(betaDisclaimerModule)

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun closeActivity() {
        activity.destroy()
    }

    private fun showNotice(): BetaDisclaimerFragment =
        BetaDisclaimerFragment().also { it.showNow(activity.setup().get().supportFragmentManager, "beta") }

    @Test
    fun aSignedInUserFinishesTheNoticeAndItIsRemembered() {
        runBlocking {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val result = koin.get<AuthComponent>().startLoginFlow(activity, useSilentLogin = false) as Success
            koin.get<ConsumptionViewCallback>().saveToken(result.authToken)
        }
        val fragment = showNotice()
        compose.onNodeWithText("NYE FUNKTIONER I BETA").assertExists()
        compose.onNodeWithText("Forventet forbrug").assertExists()

        compose.onNodeWithText("Forstået").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(koin.get<BetaDisclaimerStatus>().isAccepted())
        assertFalse(fragment.isAdded)
    }

    @Test
    fun aSignedOutUserReadsTheNoticeWithoutAFinishButton() {
        showNotice()
        compose.onNodeWithText("Forventet forbrug").assertExists()
        compose.onNodeWithText("Forstået").assertDoesNotExist()
        assertFalse(koin.get<BetaDisclaimerStatus>().isAccepted())
    }
}
