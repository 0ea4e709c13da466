/*
 * Holds one shared a_2 value, created at class initialization from the lambda_1 singleton, a fixed
 * key and false.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class NoteListScreenLambdas {
    public static final a_2 lambda1;

    static {
        ComposableSingletons$NoteListScreenKt$lambda_1$1 instance = ComposableSingletons$NoteListScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new a_2(854521752, instance, false);
    }
}
