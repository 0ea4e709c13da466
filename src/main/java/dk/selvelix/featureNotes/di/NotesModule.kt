/*
 * Koin definitions for the notes feature's three view models: two take caller-supplied parameters
 * at injection time, and the list one is built only from graph dependencies.
 */
package dk.selvelix.featureNotes.di

import dk.selvelix.featureNotes.ui.note.noteList.NoteListViewModel
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.domain.note.Notes
import java.time.LocalDate
import notedetail.NoteDetailViewModel
import nl.ToastManager
import notesdetails.NotesDetailsPopupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notesModule = module {

    viewModel<NotesDetailsPopupViewModel> { (notes: Notes) ->
        NotesDetailsPopupViewModel(
            uiState = notes
        )
    }

    // Parameters bind by position, so parametersOf must give the nullable note before the date.
    viewModel<NoteDetailViewModel> { (note: Note?, date: LocalDate) ->
        NoteDetailViewModel(
            note = note,
            date = date,
            notesComponent = get(),
            navigator = get()
        )
    }

    viewModel<NoteListViewModel> {
        NoteListViewModel(
            notesUseCase = get(),
            navigator = get(),
            resources = get(),
            snackbarQueue = get<ToastManager>(),
            analytics = get(),
        )
    }
}
