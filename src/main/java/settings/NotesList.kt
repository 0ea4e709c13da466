package settings

import coreNavigation.ScreenDestination

/** The notes list, opened from the settings. */
data object NotesList : ScreenDestination
