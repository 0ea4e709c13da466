/*
 * Builds three shared a_2 values at class initialization, one per singleton lambda instance, each
 * with its own fixed int key and the flag false.
 */
package dk.selvelix.featureNotes.ui.note.detailsPopup.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class NotesDetailsScreenLambdas {
    public static final a_2 lambda1;
    public static final a_2 lambda2;
    public static final a_2 lambda3;

    static {
        // Each final field is assigned exactly once here, so every caller shares these same three
        // objects.
        ComposableSingletons$NotesDetailsScreenKt$lambda_1$1 instance  = ComposableSingletons$NotesDetailsScreenKt$lambda_1$1.instance;
        lambda1 = new a_2(-2057644982, instance, false);
        ComposableSingletons$NotesDetailsScreenKt$lambda_2$1 instance1 = ComposableSingletons$NotesDetailsScreenKt$lambda_2$1.instance;
        lambda2 = new a_2(510947894, instance1, false);
        ComposableSingletons$NotesDetailsScreenKt$lambda_3$1 instance2 = ComposableSingletons$NotesDetailsScreenKt$lambda_3$1.instance;
        lambda3 = new a_2(1225969055, instance2, false);
    }
}
