/*
 * Turns a date chosen in a DatePickerDialog into a NoteChangedAction and passes it to the stored
 * action handler. The note keeps its id and text, and only its date is replaced.
 */
package app.notes.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import dk.selvelix.sharedEntities.domain.note.Note;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNoteDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Screen data captured at construction; this listener does not see screen data created later.
     */
    public final AddNoteScreenData data;
    public final Function1 handleUserActions;

    public AddNoteDateListener(Function1 composableFunction1,
            AddNoteScreenData addNoteScreenData) {
        this.handleUserActions = composableFunction1;
        this.data = addNoteScreenData;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        LocalDate dateFrom;
        Function1 composableFunction1 = this.handleUserActions;
        Intrinsics.checkNotNullParameter(composableFunction1, "$handleUserActions");
        AddNoteScreenData addNoteScreenData = this.data;
        Intrinsics.checkNotNullParameter(addNoteScreenData, "$data");
        // The picker reports months from 0
        dateFrom = LocalDate.of(year, month + 1, dayOfMonth);
        Note note = addNoteScreenData.note;
        Intrinsics.checkNotNull(dateFrom);
        composableFunction1.invoke(new NoteChangedAction(new Note(note.getId(), dateFrom, note.getText())));
    }

}
