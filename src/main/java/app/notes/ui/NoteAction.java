/*
 * Common base type for note screen actions; it declares no members.
 */
package app.notes.ui;

public abstract class NoteAction {
}
