package dk.selvelix.featureConsumption

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.core.os.bundleOf
import app.format.DateFormats
import app.settings.OnboardingInfo
import consumption.ConsumptionNotesDetails
import consumption.GraphOnboarding
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.logIn
import dk.selvelix.showInActivity
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.featureConsumption.ui.electricityDetails.ElectricityDetailsFragment
import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.ui.MainActivity
import dk.selvelix.await
import dk.selvelix.waitForText
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import of.ConsumptionApi
import onboarding.OnboardingApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class ElectricityDetailsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(period: Period, unit: MeasurementUnit) =
        showInActivity(ElectricityDetailsFragment().apply { arguments = bundleOf("period-key" to period, "unit-key" to unit) })

    private val api get() = GlobalContext.get().get<ConsumptionApi>()

    /** The server's latest period of [period] in [unit]. */
    private fun latest(period: String, unit: String) = runBlocking { api.getTelviLor(period, unit, null, null).details }

    @Test
    fun theDetailsShowTheServersPeriodAndFollowTheChosenPeriodAndUnit() {
        host.signIn()
        show(Period.MONTH, MeasurementUnit.KWH)

        val month = latest("month", "kwh")
        compose.waitForText(month.total)
        compose.onNodeWithText(month.displayPeriod).assertExists()

        compose.onNodeWithText("Uge").performClick()
        compose.waitForText(latest("week", "kwh").total)

        compose.onNodeWithText("Pris").performClick()
        compose.waitForText(latest("week", "price").total)
    }

    @Test
    fun onceLoadedTheGraphIntroducesTheSwipeAndASwipeShowsThePeriodBeforeTheOneShown() {
        host.signIn()
        runBlocking { GlobalContext.get().get<OnboardingStorage>().updateValue(OnboardingInfo(false)) }
        show(Period.MONTH, MeasurementUnit.KWH)
        val december = latest("month", "kwh")
        compose.waitForText(december.total)
        compose.waitUntil { GlobalContext.get().get<OnboardingApi>().pendingDestinations.any { it is GraphOnboarding } }
        // The page before is asked for with the range that the page shown gives
        val november = runBlocking {
            api.getTelviLor("month", "kwh", DateFormats.toUtcString(december.previousPeriod!!), DateFormats.toUtcString(december.fromDate)).details
        }

        val graphY = compose.onAllNodesWithText("Måned")[0].fetchSemanticsNode().boundsInRoot.top - 120f
        compose.onRoot().performTouchInput { swipe(Offset(width * 0.1f, graphY), Offset(width * 0.95f, graphY), 300) }

        compose.waitForText(november.displayPeriod)
        compose.waitForText(november.total)
    }

    @Test
    fun theNotesOfADayShowInItsDetailsOpenFromThereAndGoOnceDeleted() {
        host.signIn()
        val day = ZonedDateTime.parse(latest("day", "kwh").fromDate).toLocalDate()
        val notes = GlobalContext.get().get<NoteComponent>()
        runBlocking { notes.saveNote(Note(null, day, "Vasket tøj")) }
        val activity = show(Period.DAY, MeasurementUnit.KWH)

        compose.waitForText("Vasket tøj")
        compose.onNodeWithText("Vasket tøj").performClick()
        compose.waitForIdle()
        val opened = GlobalContext.get().get<OnboardingApi>().pendingDestinations.last() as ConsumptionNotesDetails
        assertEquals(listOf("Vasket tøj"), opened.notes.list.map { it.text })

        // The notes popup hands back the note to delete
        activity.supportFragmentManager.setFragmentResult("REQUEST_KEY_NOTES_DELETE", bundleOf("REQUEST_ARG_NOTES_ID" to opened.notes.list.single().id))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Vasket tøj").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun withoutASignedInUserTheDetailsShowTheErrorAndARetryLoadsThemOnceSignedIn() {
        show(Period.MONTH, MeasurementUnit.KWH)
        compose.waitForText("Dit forbrug kunne ikke hentes")

        host.signIn()
        compose.onNodeWithText("Prøv igen").performClick()
        compose.waitForText(latest("month", "kwh").total)
    }

    @After
    fun forgetLocation() = runBlocking {
        // The profile's store outlives the test: the chosen location goes, as before the test
        GlobalContext.get().get<ProfileStorage>().updateValue(null)
    }

    @Test
    fun theConsumptionWidgetTappedWhileTheAppIsOpenShowsTheDetailsOfItsPeriod() {
        host.signInAtHome()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.logIn()

        val widget = WidgetDeeplink(WidgetDestination.ElectricityTelviLor(Period.WEEK), "consumption", true)
        app.newIntent(Intent().putExtra("EXTRA_WIDGET_DEEPLINK", widget))
        compose.await(latest("week", "kwh").total)
    }
}
