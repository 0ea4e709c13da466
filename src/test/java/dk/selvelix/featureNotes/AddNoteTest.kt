package dk.selvelix.featureNotes

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import coreNavigation.Destination
import coreNavigation.Navigator
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.awaitUntil
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.featureNotes.di.notesModule
import dk.selvelix.featureNotes.ui.note.addNote.AddNoteFragment
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.showInActivity
import dk.selvelix.tap
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import nl.ToastManager
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The add-note screen as a user writes a note: its date from the picker, its text from the dialog, then saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AddNoteTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNoteWrittenInTheDialogForAPickedDateIsSavedOnTheServer() {
        host.signIn()
        loadKoinModules(listOf(notesModule, module { single { ToastManager() } }))
        val backPresses = mutableListOf<Unit>()
        GlobalContext.get().get<OnboardingApi>().handler = object : Navigator {
            override fun navigate(destination: Destination) = false
            override fun onBackPressed() = backPresses.add(Unit)
        }
        showInActivity(AddNoteFragment().apply { arguments = bundleOf("note-key" to null, "default-date-key" to LocalDate.of(2026, 12, 9)) })

        compose.tap("09/12/2026")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 8) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.tap("Skriv en note")
        compose.onNode(hasSetTextAction()).performTextInput("Gæster til middag")
        compose.tap("Gem")
        compose.await("Gæster til middag")
        // The toolbar's check mark
        compose.tap("Færdig")
        check(awaitUntil { backPresses.isNotEmpty() })

        val notes = GlobalContext.get().get<NoteComponent>()
        runBlocking { notes.getNotes() }
        assertEquals(listOf(Note("1", LocalDate.of(2026, 12, 8), "Gæster til middag")), notes.repository.notes.value!!.list.map { it.copy(id = "1") })
    }
}
