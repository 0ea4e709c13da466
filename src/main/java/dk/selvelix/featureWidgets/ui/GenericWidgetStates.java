/*
 * Three composable widget states (empty, error and unauthorized) each show a message centred in a
 * box or column that fills the available size. All three follow the same pattern: build a dirty
 * bitmask from the caller's changed flags, skip drawing when nothing changed, otherwise draw, and
 * then register a closure that can re-run the function with the same arguments.
 */
package dk.selvelix.featureWidgets.ui;

import androidx.compose.runtime.d_2;

import mapping.NoteMapperKt;

import modifier.WidgetModifier;
import modifier.WidgetModifierDefaults;

import alignment.Alignments;

import composition.Composer;
import composition.RestartScope;

import dispatch.DispatcherProvider;

import intrinsics.Intrinsics;

public abstract class GenericWidgetStates {
    public static final void GenericWidgetEmptyState(WidgetModifier modifier, String message, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(message, "message");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-28279947);
        // Bit 1 of defaults means the caller left out the modifier, so a default one is used.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            // OR-ing in 6 marks the modifier slot (bits 1 to 3) as settled without asking the
            // composer.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The modifier slot is computed only if the caller's changed bits 1 to 3 are all zero:
            // 4 when composerImpl.g(modifier) is true, 2 otherwise.
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The message uses the next slot (bits 4 to 6): 32 or 16, from the same kind of check.
            dirty |= composerImpl.g(message) ? 32 : 16;
        }
        // Mask 91 keeps bits 1, 2, 4, 5 and 7. Example: changed=0, defaults=0, both checks false
        // gives dirty 2|16=18, so 18 matches and drawing can be skipped. If the message check is
        // true, dirty is 2|32=34, 34&91=2, and the function draws. With the default modifier,
        // dirty includes 6, which sets bit 4, so the result is never 18 and it always draws.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (useDefaultModifier != 0) {
                // The default modifier is used only on the drawing path; the skip path never reads
                // modifier.
                modifier = WidgetModifierDefaults.DEFAULT;
            }
            // The message is wrapped in a keyed composable lambda and placed centred in a box that
            // fills the available size.
            androidx.glance.layout.a_2.a(NoteMapperKt.fillSize(modifier), Alignments.CENTER, DispatcherProvider.composableLambda(composerImpl, 980073431, true, new GenericWidgetStatesGenericWidgetEmptyStateClosure(message)), composerImpl, 384, 0);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // The closure captures the modifier, which may already be the default, together with
            // the original changed and defaults, so a re-run picks the default again the same way.
            scope.updateBlock = new GenericWidgetStatesGenericWidgetEmptyStateClosure2(modifier, message, changed, defaults);
        }
    }

    public static final void GenericWidgetErrorState(WidgetModifier modifier, String message, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(message, "message");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1526028720);
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(message) ? 32 : 16;
        }
        // Same skip rule as the empty state: dirty 18 after masking with 91 means neither argument
        // changed.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (useDefaultModifier != 0) {
                modifier = WidgetModifierDefaults.DEFAULT;
            }
            // Unlike the empty state, this uses a vertically and horizontally centred column
            // builder, which takes one more argument before the lambda.
            androidx.glance.layout.a_2.b(NoteMapperKt.fillSize(modifier), Alignments.VERTICAL.center(), Alignments.CENTER_HORIZONTALLY, DispatcherProvider.composableLambda(composerImpl, -263175942, true, new GenericWidgetStatesGenericWidgetErrorStateClosure(message)), composerImpl, 3072, 0);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // Stores a re-run closure with the same four values, as the empty state does.
            scope.updateBlock = new GenericWidgetStatesGenericWidgetErrorStateClosure2(modifier, message, changed, defaults);
        }
    }

    public static final void GenericWidgetUnauthorizedState(WidgetModifier modifier, String message, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(message, "message");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-1764621738);
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(message) ? 32 : 16;
        }
        // Same bitmask and skip logic as the empty state, with its own group key.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (useDefaultModifier != 0) {
                modifier = WidgetModifierDefaults.DEFAULT;
            }
            // Laid out like the empty state, with a box centred on the full size; only the keyed
            // content lambda differs.
            androidx.glance.layout.a_2.a(NoteMapperKt.fillSize(modifier), Alignments.CENTER, DispatcherProvider.composableLambda(composerImpl, 2028138420, true, new GenericWidgetStatesGenericWidgetUnauthorizedStateClosure(message)), composerImpl, 384, 0);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // Registers this state's own re-run closure with the unchanged changed and defaults
            // bits.
            scope.updateBlock = new GenericWidgetStatesGenericWidgetUnauthorizedStateClosure2(modifier, message, changed, defaults);
        }
    }
}
