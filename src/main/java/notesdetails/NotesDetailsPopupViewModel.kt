package notesdetails

import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.sharedEntities.domain.note.Notes

/** The notes popup's view model: the notes of the day it shows. */
class NotesDetailsPopupViewModel(val uiState: Notes) : BaseViewModel()
