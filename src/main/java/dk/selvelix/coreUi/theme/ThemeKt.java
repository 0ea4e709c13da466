/*
 * Applies the app theme to content inside a restart group. It reads colors, typography and shapes
 * from composition locals and passes them, with the content, to d_2.g.
 */
package dk.selvelix.coreUi.theme;

import androidx.compose.material.a0_2;
import androidx.compose.material.j_2;
import androidx.compose.material.n0_2;
import androidx.compose.runtime.ComposerImpl;

import functions.ComposableFunction2;

import runtime.Composer;
import runtime.RecomposeScope;

import themes.ThemeColors;
import themes.ThemeShapes;
import themes.ThemeTypography;

public abstract class ThemeKt {
    public static final void SelvelixAppTheme(ComposableFunction2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(67199918);
        int dirty = changed;
        // Content is compared by instance; bits 0, 1 and 3 reading 2 mean it is unchanged, so the
        // body is skipped when the composer allows it.
        if ((changed & 14) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 4 : 2;
        }
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            // (dirty << 9) & 7168 shifts the content's slot 1 bits into slot 4, matching content
            // as the fourth argument.
            androidx.compose.material.d_2.g((ThemeColors) composerImpl.consume(j_2.a), (ThemeTypography) composerImpl.consume(n0_2.b), (ThemeShapes) composerImpl.consume(a0_2.a), content, composerImpl, (dirty << 9) & 7168, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemeSelvelixAppThemeClosure(content, changed);
        }
    }
}
