package notes.screen;

import coreNavigation.ScreenDestination;

public abstract class NoteScreenAction implements ScreenDestination {

    public NoteScreenAction() {
    }
}
