/*
 * Two separate action instances with no fields, compared only by identity.
 */
package app.notes.ui;

public final class NoOpNoteAction extends NoteAction {
    public static final NoOpNoteAction primary = new NoOpNoteAction();
    public static final NoOpNoteAction secondary = new NoOpNoteAction();
}
