package dk.selvelix.featureNotes.di

import dk.selvelix.featureNotes.ui.note.noteList.NoteListViewModel
import dk.selvelix.sharedEntities.domain.note.Note
import java.time.LocalDate
import notedetail.NoteDetailViewModel
import notes.NotesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notesModule = module {

    viewModel<NotesViewModel> {
        NotesViewModel(
            navigator = get()
        )
    }

    viewModel<NoteDetailViewModel> { (note: Note, date: LocalDate) ->
        NoteDetailViewModel(
            note = note,
            date = date,
            saveNoteUseCase = get(),
            getNoteCategoriesUseCase = get(),
            trackEventUseCase = get(),
            shouldAddToCalendarUseCase = get(),
            resourceRepository = get()
        )
    }

    viewModel<NoteListViewModel> {
        NoteListViewModel(
            getNotesUseCase = get(),
            navigator = get(),
            trackEventUseCase = get(),
            getNotePreferencesUseCase = get(),
            clock = get(),
        )
    }
}
