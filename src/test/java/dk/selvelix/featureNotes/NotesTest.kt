package dk.selvelix.featureNotes

import dk.selvelix.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.notes.ui.NoOpNoteAction
import app.notes.ui.NoteChangedAction
import coreNavigation.Destination
import coreNavigation.Navigator
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.featureNotes.di.notesModule
import dk.selvelix.featureNotes.ui.note.noteList.NoteListFragment
import dk.selvelix.sharedEntities.domain.note.Note
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import nl.ToastManager
import notedetail.NoteDetailViewModel
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class NotesTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()
    private val notes get() = koin.get<NoteComponent>()

    @Before
    fun loadNotes() {
        loadKoinModules(listOf(notesModule, module { single { ToastManager() } }))
    }


    private fun showList(): NoteListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NoteListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theListShowsTheServersNotesAndADeletionFromTheDaysPopupReachesTheServer() {
        host.signIn()
        runBlocking { notes.saveNote(Note(null, LocalDate.of(2026, 12, 10), "Gæster til middag")) }
        val id = notes.repository.notes.value!!.list.single().id!!

        val fragment = showList()
        compose.waitForText("Gæster til middag")

        fragment.parentFragmentManager.setFragmentResult("REQUEST_KEY_NOTES_DELETE", bundleOf("REQUEST_ARG_NOTES_ID" to id))
        compose.waitForText("Du har ingen noter endnu")
        runBlocking { notes.getNotes() }
        assertTrue(notes.repository.notes.value!!.list.isEmpty())
    }

    @Test
    fun withoutASignedInUserTheListShowsTheError() {
        showList()

        compose.waitForText("Noterne kunne ikke hentes")
    }

    @Test
    fun aNewNoteIsSavedOnTheServerAndTheScreenCloses() {
        host.signIn()
        val backPresses = mutableListOf<Unit>()
        koin.get<OnboardingApi>().handler = object : Navigator {
            override fun navigate(destination: Destination) = false
            override fun onBackPressed() = backPresses.add(Unit)
        }
        val date = LocalDate.of(2026, 12, 9)
        val viewModel = koin.get<NoteDetailViewModel> { parametersOf(null, date) }

        viewModel.onAction(NoteChangedAction(viewModel.uiState.value.note.copy(text = "Ferie")))
        viewModel.onAction(NoOpNoteAction.secondary)
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); backPresses.isNotEmpty() }

        assertEquals(listOf(Note("1", date, "Ferie")), notes.repository.notes.value!!.list.map { it.copy(id = "1") })
    }
}
