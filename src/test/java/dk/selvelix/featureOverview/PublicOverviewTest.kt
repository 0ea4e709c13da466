package dk.selvelix.featureOverview

import dk.selvelix.waitForText
import android.net.Uri
import app.consumption.contract.ConsumptionViewCallback
import dk.selvelix.coreAuth.domain.entity.AuthToken
import dk.selvelix.featureLogin.di.loginModule
import kotlinx.coroutines.runBlocking
import login.LoginComponentApi
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureOverview.di.OverviewModuleHolder
import dk.selvelix.featureOverview.ui.solteVik.SolteVikFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PublicOverviewTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun showPublicOverview() {
        loadKoinModules(OverviewModuleHolder.module)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SolteVikFragment())
            .commitNow()
    }

    private fun list() = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    @Test
    fun thePublicOverviewShowsTheServersDataForThePriceArea() {
        showPublicOverview()

        compose.waitForText("Se dit eget elforbrug")
        list().performScrollToNode(hasText("Billigste tidspunkter"))
        list().performScrollToNode(hasText("62% grøn strøm lige nu"))
        list().performScrollToNode(hasText("Vask, når strømmen er grøn"))
    }

    @Test
    fun anAccountWaitingForItsMasterDataSeesSoAndCallsCustomerService() {
        host.backend.users["pending-user-token"] = "999999999"
        host.backend.masterData["999999999"] = mapOf("email" to "jens@example.dk")
        val koin = GlobalContext.get()
        koin.get<ConsumptionViewCallback>().saveToken(AuthToken("pending-user-token", "pending-user-token"))
        loadKoinModules(loginModule)
        runBlocking { koin.get<LoginComponentApi>().verifyAccount(null).getOrThrow() }
        showPublicOverview()

        compose.waitForText("Vi behandler dine oplysninger")
        compose.onNodeWithText("Ring til kundeservice").performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("tel:70 10 20 30"), dial.data)
    }

    @Test
    fun whenTheServerFailsTheRetryStateShows() {
        host.backend.stop()
        showPublicOverview()

        compose.waitForText("Noget gik galt. Prøv igen om lidt.")
        compose.onNodeWithText("Prøv igen").performClick()
        compose.waitForText("Noget gik galt. Prøv igen om lidt.")
    }
}
