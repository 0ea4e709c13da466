/*
 * Base for note-screen actions, each usable wherever a Destination is expected.
 */
package notes.screen;

import coreNavigation.Destination;

public abstract class NoteScreenAction implements Destination {

    public NoteScreenAction() {
    }
}
