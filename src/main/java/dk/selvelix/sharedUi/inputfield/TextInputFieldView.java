/*
 * Renders a text input field inside a rounded Card. The function resolves sixteen parameters,
 * their defaults and their change bits, then gives every field-level input to a content closure
 * drawn in the card. Change tracking is split over two masks: changed covers the first ten
 * parameters and changed1 the last six, at three bits per parameter. When every slot reads
 * unchanged and skipping is allowed, the body is skipped; otherwise defaults are filled in and the
 * card is emitted. On both paths a restart closure receives the resolved values together with the
 * caller's original masks.
 */
package dk.selvelix.sharedUi.inputfield;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;

import graphics.IconTints;

import keyboard.KeyboardActions;
import keyboard.KeyboardOptions;

import icons.IconImage;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImpl;

import checks.Intrinsics;

import layout.Alignment;

import ui.ContentAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import functions.ComposableFunction1;

import container.Cards;
import dimens.Dimensions;
import helpers.DispatcherProvider;
import shapes.CornerShapes;

public abstract class TextInputFieldView {
    public static final void TextInputField(Modifier modifier, String placeHolder, String label, boolean readOnly, boolean singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, String text, ComposableFunction1 onTextChanged, boolean isPassword, boolean isError, boolean disabled, Integer maxLength, IconImage icon, long iconTint, ContentAlignment contentAlignment, Composer composer, int changed, int changed1, int defaults) {
        int dirty;
        int dirty1;
        // These locals hold the final value of each object-typed parameter. Both branches assign
        // them, so the restart closure at the end can always read them.
        Modifier modifier2;
        String label2;
        KeyboardOptions keyboardOptions2;
        KeyboardActions keyboardActions2;
        Integer maxLength2;
        IconImage icon2;
        ContentAlignment contentAlignment2;
        // placeHolder, text and onTextChanged must be non-null; a null fails here, before any
        // group is started.
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-389902879);
        // Each block fills one three-bit slot. A set default bit makes the slot static (6), and a
        // slot the caller already set is kept as is. Otherwise changed compares the value with the
        // last composition, giving 4 for different or 2 for same. Example: a changed text sets
        // 8388608, which is 4 shifted left by 21 into the eighth slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(placeHolder) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(keyboardOptions) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(keyboardActions) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changed(text) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            // onTextChanged goes through changedInstance, which compares the lambda by identity
            // rather than by equality.
            dirty |= composerImpl.changedInstance(onTextChanged) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changed(isPassword) ? 536870912 : 268435456;
        }
        // The last six parameters start again at bit 1 of changed1, so isError uses the same masks
        // 14, 4 and 2 that modifier uses in changed.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.changed(isError) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.changed(disabled) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.changed(maxLength) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= composerImpl.changed(icon) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= composerImpl.changed(iconTint) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= composerImpl.changed(contentAlignment) ? 131072 : 65536;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 374491) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            label2 = label;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            contentAlignment2 = contentAlignment;
            maxLength2 = maxLength;
            icon2 = icon;
        } else {
            // Only parameters whose default bit is set are replaced. singleLine is the one boolean
            // whose fallback is true; readOnly, isPassword, isError and disabled fall back to
            // false.
            modifier2 = (defaults & 1) != 0 ? ModifierCompanion.INSTANCE : modifier;
            label2 = (defaults & 4) != 0 ? null : label;
            if ((defaults & 8) != 0) {
                readOnly = false;
            }
            if ((defaults & 16) != 0) {
                singleLine = true;
            }
            keyboardOptions2 = (defaults & 32) != 0 ? new KeyboardOptions(3, 0, 30) : keyboardOptions;
            keyboardActions2 = (defaults & 64) != 0 ? KeyboardActions.DEFAULT : keyboardActions;
            if ((defaults & 512) != 0) {
                isPassword = false;
            }
            if ((defaults & 1024) != 0) {
                isError = false;
            }
            if ((defaults & 2048) != 0) {
                disabled = false;
            }
            maxLength2 = (defaults & 4096) != 0 ? null : maxLength;
            icon2 = (defaults & 8192) != 0 ? null : icon;
            if ((defaults & 16384) != 0) {
                iconTint = IconTints.DEFAULT;
            }
            contentAlignment2 = (defaults & 32768) != 0 ? Alignment.DEFAULT : contentAlignment;
            // composed wraps the caller's modifier with a per-composition modifier built from
            // readOnly and disabled. The card content is a lambda under a fixed key that captures
            // the resolved label, icon, tint, alignment, flags, text, callback, keyboard settings
            // and placeholder. The field itself is therefore drawn inside that closure.
            Cards.Card(ComposedModifierKt.composed(modifier2, new TextInputFieldProvideModifierClosure(readOnly, disabled)), CornerShapes.roundedCorners(Dimensions.cornerRadius), 0L, 0.0f, DispatcherProvider.composableLambda(composerImpl, -1274982652, true, new TextInputFieldTextInputFieldClosure(contentAlignment2, icon2, readOnly, iconTint, label2, disabled, isError, text, maxLength2, onTextChanged, isPassword, keyboardOptions2, keyboardActions2, singleLine, placeHolder)), composerImpl, 1572864, 60);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The closure receives the caller's original changed, changed1 and defaults, not the
            // dirty masks, so a restart works out the change bits again.
            scope.block = new TextInputFieldTextInputFieldClosure2(modifier2, placeHolder, label2, readOnly, singleLine, keyboardOptions2, keyboardActions2, text, onTextChanged, isPassword, isError, disabled, maxLength2, icon2, iconTint, contentAlignment2, changed, changed1, defaults);
        }
    }
}
