/*
 * Holds three dialog-related functions. DefaultAlertDialog and AnimatedIcon fold each parameter's
 * change state into a dirty mask that may skip their body. RadioDialog reads its MutableState
 * directly and builds anything only while it holds true. DefaultAlertDialog shows an AlertDialog
 * only when visible is set. RadioDialog remembers a dismiss action tied to the state holder and
 * shows a Dialog whose content closes over the list and onChange. AnimatedIcon hands the
 * composition obtained for R.raw.radio to a_2.b. When composerImpl.v() returns a scope, each
 * function stores a closure over its arguments on it.
 */
package dk.selvelix.sharedUi.dialog;

import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.a_2;

import common.DispatcherProvider;

import composition.Composer;
import composition.MutableState;
import composition.RecomposeScope;

import dk.selvelix.R;

import functions.ComposableAction;
import functions.ComposableFunction1;

import java.util.List;

import lottiemodel.AnimationComposition;

import lottiespec.FrameClipSpec;
import lottiespec.RawResSpec;

import palette.ThemeColors;

import sentinels.ComposerSentinels;

import shapes.Shapes;

import ui.Modifier;
import ui.ModifierCompanion;

public abstract class DialogKt {
    public static final void DefaultAlertDialog(boolean visible, String title, String message, String positiveButtonText, String negativeButtonText, ComposableAction onPositiveClick, ComposableAction onDismissRequest, long buttonColor, Composer composer, final int changed, final int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1769364810);
        // Change tracking for each parameter, as emitted for a composable
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(message) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(positiveButtonText) ? 2048 : 1024;
        }
        int negativeDefault = defaults & 16;
        if (negativeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.g(negativeButtonText) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.i(onPositiveClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.i(onDismissRequest) ? 1048576 : 524288;
        }
        int colorDefault = defaults & 128;
        // A defaulted color always records 4194304, because the && short-circuits before
        // composerImpl.f is called.
        if ((changed & 29360128) == 0) {
            dirty |= (colorDefault == 0 && composerImpl.f(buttonColor)) ? 8388608 : 4194304;
        }
        // This is the same skip test scaled to eight slots: 4793490 is 2 + 16 + 128 + 1024 + 8192
        // + 65536 + 524288 + 4194304. Any slot reporting its high flag makes the body run.
        if ((dirty & 23967451) == 4793490 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if (colorDefault != 0) {
                    // ~29360128 clears buttonColor's slot whenever it was defaulted, on either
                    // path.
                    dirty &= -29360129;
                }
            } else {
                if (negativeDefault != 0) {
                    negativeButtonText = "";
                }
                if (colorDefault != 0) {
                    buttonColor = DispatcherProvider.dialogButtonColor((ThemeColors) composerImpl.l(ColorsKt.LocalColors));
                    dirty &= -29360129;
                }
            }
            composerImpl.u();
            // When visible is false nothing is emitted, but the closure below is still stored.
            if (visible) {
                Modifier dialogModifier = ClipKt.clip(ModifierCompanion.INSTANCE, Shapes.rounded(12));
                long backgroundColor = ColorKt.Color(4294966270L);
                // (dirty >> 18) & 14 moves onDismissRequest's slot (mask 3670016) into slot 0, its
                // position here. 416 sets bits 5, 7 and 8, marking the null, 0L and null arguments
                // as defaulted.
                AndroidAlertDialog_androidKt.AlertDialog(onDismissRequest,
                        DispatcherProvider.composableLambda(composerImpl, 1205448471, true,
                        new DefaultAlertDialogDefaultAlertDialogClosure(negativeButtonText, onDismissRequest, positiveButtonText, onPositiveClick, buttonColor)), dialogModifier,
                        DispatcherProvider.composableLambda(composerImpl, 1224989593, true, new DefaultAlertDialogDefaultAlertDialogClosure2(title)),
                        DispatcherProvider.composableLambda(composerImpl, 1234760154, true, new DefaultAlertDialogDefaultAlertDialogClosure3(message)), null, backgroundColor, 0L,
                        null, composerImpl, (dirty >> 18) & 14 | 1600560, 416);
            }
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new DefaultAlertDialogDefaultAlertDialogClosure4(visible, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onDismissRequest, buttonColor, changed, defaults);
        }
    }

    public static final void RadioDialog(List list, ComposableFunction1 onChange, MutableState show, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1558808549);
        if ((Boolean) show.getValue()) {
            composerImpl.W(536484384);
            // & binds before ^, so this reads show's slot (mask 896). Slot values 0 or 512 become
            // 384 or 896 and defer to composerImpl.g(show). 256 passes the second test directly,
            // and 128 or 384 give false without calling g.
            boolean showChanged = ((changed & 896 ^ 384) > 256 && composerImpl.g(show)) || (changed & 384) == 256;
            // Remembered dismiss action, recreated only when the state holder changes
            Object remembered = composerImpl.K();
            // A new dismiss closure is stored through j0 when K() returns ComposerSentinels.EMPTY
            // or when show changed. Later passes reuse the stored one.
            if (showChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new RadioDialogRadioDialogClosure1x1(show);
                composerImpl.j0(remembered);
            }
            ComposableAction onDismissRequest = (ComposableAction) remembered;
            composerImpl.t(false);
            // The trailing 2 marks Dialog's second argument, the null, as defaulted.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null,
                    DispatcherProvider.composableLambda(composerImpl, -1729965069, true, new RadioDialogRadioDialogClosure2(list, onChange)), composerImpl, 384, 2);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new RadioDialogRadioDialogClosure3(list, onChange, show, changed);
        }
    }

    /**
     * Although changed and defaults come first, the slots still follow modifier (slot 0, mask 14)
     * and selected (slot 1, mask 112).
     */
    public static final void AnimatedIcon(final int changed, final int defaults, Composer composer, Modifier modifier, boolean selected) {
        Modifier currentModifier;
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1531496461);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(selected) ? 32 : 16;
        }
        // 91 keeps the low two bits of both slots plus bit 0, and 18 is 2 + 16. For example,
        // selected reporting 32 leaves 2, so a_2.b is called again.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            currentModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : currentModifier;
            LottieCompositionResult composition = a_2.g(new RawResSpec(R.raw.radio), composerImpl);
            // Plays forward when selected and backward otherwise
            float speed = selected ? 1.0f : -1.0f;
            FrameClipSpec clipSpec = new FrameClipSpec(0, 22);
            // (dirty << 3) & 112 moves the modifier's slot into slot 1, its position in a_2.b's
            // arguments. FrameClipSpec(0, 22) is passed unchanged whatever the speed's sign.
            a_2.b((AnimationComposition) composition.getValue(), currentModifier, false, false, clipSpec, speed, 0, false, false, false,
                    null, false, false, null, null, null, false, null, null, composerImpl, (dirty << 3) & 112 | 8 | 0, 0, 524236);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new RadioDialogAnimatedIconClosure(currentModifier, selected, changed, defaults);
        }
    }
}
