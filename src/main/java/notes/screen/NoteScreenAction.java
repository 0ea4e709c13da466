package notes.screen;

import navigation.ScreenDestination;

public abstract class NoteScreenAction implements ScreenDestination {

    public NoteScreenAction() {
    }
}
