package dk.selvelix

import org.robolectric.RuntimeEnvironment
import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionViewCallback
import app.consumption.contract.PreferencesStore
import app.result.FeatureFlagProvider
import app.result.Success as SettingsSuccess
import app.settings.Settings
import auth.PinStorage
import auth.TokenStorage
import auth.result.Success
import backend.TestUser
import dk.selvelix.coreAuth.domain.entity.SessionState
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.sharedEntities.domain.note.Note
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import overview.module.ModuleStatusReceiver

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CoreTest {

    @get:Rule
    val host = AppHostRule()

    private val koin get() = GlobalContext.get()


    @Test
    fun theApplicationStartsKoinWithTheCoreModules() {
        assertTrue(RuntimeEnvironment.getApplication() is SelvelixApplication)
        koin.get<NoteComponent>()
        koin.get<FeatureFlagProvider>()
        koin.get<ConsumptionUiAction>()
        koin.get<retrofit2.Retrofit>()
        assertEquals("Selvelix", koin.get<pe.OrderRepository>().getString(R.string.app_name))
        assertTrue(koin.get<preferences.OnboardingPreferences>() is dk.selvelix.coreAnalytics.AnalyticsTracker)
    }

    @Test
    fun aDestinationWaitsUntilANavigatorTakesIt() {
        val dispatcher = koin.get<onboarding.OnboardingApi>()
        val shown = mutableListOf<coreNavigation.Destination>()
        val first = object : coreNavigation.Destination {}
        val second = object : coreNavigation.Destination {}

        dispatcher.navigate(first)
        dispatcher.handler = object : coreNavigation.Navigator {
            override fun navigate(destination: coreNavigation.Destination) = shown.add(destination)
            override fun onBackPressed() = false
        }
        dispatcher.navigate(second)

        assertEquals(listOf(first), dispatcher.pendingDestinations)
        assertEquals(listOf(second), shown)
    }

    @Test
    fun tokenAndPinAreKeptUntilTheSessionIsCleared() = runBlocking {
        host.signIn()
        koin.get<PreferencesStore>().setPinCode("1,2,3,4")
        val session = koin.get<ConsumptionUiAction>()
        assertEquals(SessionState.AUTHORIZED, session.getSessionState())
        assertEquals(TestUser.TOKEN, koin.get<ConsumptionViewCallback>().getAccessToken())

        session.clearSession(RuntimeEnvironment.getApplication())

        assertEquals(SessionState.NOT_AUTHORIZED, session.getSessionState())
        val context = RuntimeEnvironment.getApplication()
        assertNull(TokenStorage(context).getAccessToken())
        assertNull(PinStorage(context).encryptedPrefs.getString("pin_code", null))
    }

    @Test
    fun aNoteIsSavedListedChangedAndDeleted() = runBlocking {
        host.signIn()
        val notes = koin.get<NoteComponent>()

        assertTrue(notes.saveNote(Note(null, LocalDate.of(2026, 12, 10), "Vaskemaskine kl. 14")).isSuccess)
        val saved = notes.repository.notes.value!!.list.single()
        assertEquals(Note(saved.id, LocalDate.of(2026, 12, 10), "Vaskemaskine kl. 14"), saved)

        assertTrue(notes.updateNote(saved.copy(text = "Opvask")).isSuccess)
        assertEquals(listOf("Opvask"), notes.repository.notes.value!!.list.map { it.text })

        assertTrue(notes.deleteNote(saved.id!!).isSuccess)
        assertTrue(notes.repository.notes.value!!.list.isEmpty())
    }

    @Test
    fun theServersRefusalReachesTheCaller() = runBlocking {
        val notes = koin.get<NoteComponent>()
        assertTrue("not signed in", notes.getNotes().isFailure)

        host.signIn()
        val missing = notes.updateNote(Note("404", LocalDate.of(2026, 12, 10), "Findes ikke"))
        assertEquals("""{"message":"No note 404"}""", missing.exceptionOrNull()!!.message)
    }

    @Test
    fun aTokenTheServerNoLongerAcceptsEndsTheSession() = runBlocking {
        host.signIn()
        host.backend.users.clear()

        assertTrue(koin.get<NoteComponent>().getNotes().isFailure)
        assertEquals(SessionState.NOT_AUTHORIZED, koin.get<ConsumptionUiAction>().getSessionState())
    }

    @Test
    fun settingsAreFetchedIntoTheSession() = runBlocking {
        host.signIn()
        val result = koin.get<FeatureFlagProvider>().fetchSettings() as SettingsSuccess

        assertEquals(listOf("Elmevej 12, 8000 Aarhus C", "Strandvejen 3, 3000 Helsingør"),
            result.settings.locations.map { (it as location.LocationModel).address })
        assertEquals(result.settings, koin.get<ModuleStatusReceiver>().value as Settings)
    }
}
