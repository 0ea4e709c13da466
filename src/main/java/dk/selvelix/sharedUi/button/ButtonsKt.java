/*
 * Builds a family of Compose buttons from theme colors and button styles. The primary and
 * secondary variants only choose colors and delegate to baseButton, while the outlined variants
 * and smallButton build their own androidx.compose.material.d_2 call around a shared interaction
 * source and a circle shape. Every function follows the same protocol. It folds the caller's
 * changed and defaults masks into a dirty mask with one three-bit slot per parameter. It skips its
 * body only when no slot holds 4, bit 0 is clear and composerImpl.B() returns true; otherwise it
 * substitutes defaults and emits content. Finally it stores a closure with the original arguments
 * in the scope returned by composerImpl.v().
 */
package dk.selvelix.sharedUi.button;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.material.j_2;
import androidx.compose.material.m0_2;
import androidx.compose.material.n_2;
import androidx.compose.runtime.d_2;

import border.BorderStroke;

import checks.Intrinsics;

import composition.ComposerSentinels;

import dk.selvelix.coreUtils.NetworkAndClickUtils;

import functions.ComposableAction;

import graphics.IconTints;
import graphics.SolidBrush;

import helpers.KoinDefinitionHelper;

import interaction.InteractionSource;

import layout.Insets;

import materialtheme.ButtonColorSet;
import materialtheme.ButtonStyleDefaults;
import materialtheme.ThemeColors;
import materialtheme.ThemeTypography;

import runtime.Composer;
import runtime.CompositionLocal;
import runtime.RecomposeScope;
import runtime.State;

import shapes.CornerShape;
import shapes.ShapeFactory;

import me.TextStylesKt;

import text.TextAlignment;

import textstyle.TextStyle2;

import theme.DispatcherProvider;

import zk.GraphConstants;
import zk.PaddingTokens;
import zk.SpacingTokens;

import ui.Modifier;
import ui.ModifierCompanion;

public final class ButtonsKt {
    /**
     * Filled button that primaryButton and secondaryButton delegate to. changed holds one
     * three-bit slot per parameter starting at bit 1: text at bits 1–3, onClick at 4–6, modifier
     * at 7–9, enabled at 10–12, isLoading at 13–15 and colors at 16–18. defaults holds one bit per
     * parameter in the same order. Bit 0 of changed is tested on its own further down. text,
     * onClick and modifier must be non-null.
     */
    public static final void baseButton(String text, final ComposableAction onClick, Modifier modifier, boolean enabled, boolean isLoading, ButtonColorSet colors, Composer composer, final int changed, final int defaults) {
        int dirty;
        ButtonColorSet buttonColors;
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(onClick, "onClick");
        Intrinsics.checkParameterNotNull(modifier, "modifier");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1781329543);
        // Record which arguments changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted parameter has its slot forced to 6 (binary 110) and is never passed to
            // composerImpl.g. The same pattern repeats for each later parameter with the slot
            // three bits further left, e.g. onClick uses 16/32/48 and enabled 1024/2048/3072.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only when the caller left this slot at 0 does composerImpl.g pick between 4 and 2. A
            // slot value of 4 is what later forces the body to run.
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= !composerImpl.i(onClick) ? 16 : 32;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= !composerImpl.g(modifier) ? 128 : 256;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= !composerImpl.h(enabled) ? 1024 : 2048;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= !composerImpl.h(isLoading) ? 8192 : 16384;
        }
        // colors is handled differently from the other parameters. A defaulted colors argument
        // gets the slot value 2 (65536) rather than 6, and that slot is wiped again once default
        // colors are built.
        if ((changed & 458752) == 0) {
            boolean colorsChanged;
            if ((defaults & 32) == 0) {
                buttonColors = colors;
                colorsChanged = composerImpl.g(buttonColors);
            } else {
                buttonColors = colors;
                colorsChanged = false;
            }
            dirty |= colorsChanged ? 131072 : 65536;
        } else {
            buttonColors = colors;
        }
        // 374491 keeps bit 0 plus the lowest and highest bit of each of the six slots, and 74898
        // is just the lowest bit of each slot. They match only when every slot holds 2 or 6 and
        // bit 0 is clear. For example, text slot 4 leaves bit 1 clear, the test passes and the
        // body runs. The else branch runs only on a full match together with composerImpl.B()
        // returning true.
        if ((374491 & dirty) != 74898 || !composerImpl.B()) {
            composerImpl.R();
            // Default values are substituted only when bit 0 of changed is clear or
            // composerImpl.A() returns true. On the other path the passed enabled, isLoading and
            // colors are kept even if their defaults bits are set.
            if ((changed & 1) == 0 || composerImpl.A()) {
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    isLoading = false;
                }
                if ((defaults & 32) != 0) {
                    // The trailing 15 sets defaults bits 0–3, so all four 0L colors are left to
                    // ButtonStyleDefaults. -458753 equals ~458752 and clears the colors slot, so
                    // the value forwarded as position 7 below is 0 instead of 2.
                    buttonColors = ButtonStyleDefaults.buttonColors(0L, 0L, 0L, 0L, composerImpl, 0, 15);
                    dirty &= -458753;
                }
            } else {
                composerImpl.P();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
            }
            composerImpl.u();
            composerImpl.W(-914002644);
            // A new interaction source is created only when composerImpl.K() returns
            // ComposerSentinels.EMPTY; otherwise the object K() returned is used. This lookup sits
            // between composerImpl.W(-914002644) and composerImpl.t(false), the same bracket the
            // other buttons use around their own lookups with their own keys.
            Object remembered = composerImpl.K();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = KoinDefinitionHelper.rememberInteractionSource(composerImpl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composerImpl.t(false);
            // pressedState is read from the same interactionSource object that is later handed to
            // androidx.compose.material.d_2.b.
            State pressedState = androidx.compose.foundation.interaction.a_2.c(interactionSource, composerImpl, 6);
            // Shrink slightly while pressed
            final float scaleAnimation = ((Number) androidx.compose.animation.core.b_2.b(((Boolean) pressedState.getValue()).booleanValue() ? 0.9479167f : 1.0f, null, "ScaleAnimation", null, composerImpl, 3072, 22).getValue()).floatValue();
            boolean pressed = (Boolean) pressedState.getValue();
            // scaleAnimation, enabled and pressed are primitives copied into a new
            // BaseButtonProvideModifierClosure on each pass, so the closure always carries this
            // pass's values.
            Modifier modifierI = r_2.j(androidx.compose.ui.b_2.b(modifier, new BaseButtonProvideModifierClosure(scaleAnimation, enabled, pressed)), GraphConstants.barSpacing, 0.0f, 2);
            CornerShape circleShape = ShapeFactory.circleShape();
            // Padding is fixed here at 32 and 13, each used twice, unlike the tertiary and small
            // variants, which read theirs from SpacingTokens and PaddingTokens.
            Insets contentPadding = new Insets(32f, 13f, 32f, 13f);
            // The content closure receives text, isLoading and enabled after any default
            // substitution above.
            androidx.compose.runtime.internal.a_2 content = DispatcherProvider.composableLambda(composerImpl, -523535753, true, new BaseButtonBaseButtonClosure(text, isLoading, enabled));
            // Slots are remapped to the call's argument positions. dirty >> 3 moves onClick (bits
            // 4–6) to bits 1–3 and enabled (bits 10–12) to bits 7–9, which are positions 0 and 2.
            // dirty << 6 moves colors (bits 16–18) to bits 22–24, position 7. 0x36006c00 writes 6
            // into the slots of interactionSource, the first null, contentPadding and content. The
            // final 64 sets defaults bit 6, the second null.
            int shifted = dirty >> 3;
            androidx.compose.material.d_2.b(onClick, modifierI, enabled, interactionSource, null, circleShape, null, buttonColors, contentPadding, content, composerImpl, (shifted & 896) | (shifted & 14) | 0x36006c00 | ((dirty << 6) & 0x1c00000), 64);
        } else {
            composerImpl.P();
        }
        // Re-run with the same arguments when recomposition is needed
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            // The closure keeps the caller's original changed and defaults rather than dirty. By
            // contrast, enabled, isLoading and buttonColors may already hold substituted defaults.
            scope.block = new BaseButtonBaseButtonClosure2(text, onClick, modifier, enabled, isLoading, buttonColors, changed, defaults);
        }
    }

    /**
     * Filled button in accent colors that delegates to baseButton. Five slots (text, onClick,
     * modifier, enabled, isLoading) are computed as in baseButton. text and onClick must be
     * non-null, and a defaulted modifier becomes ModifierCompanion.EMPTY.
     */
    public static final void primaryButton(String text, final ComposableAction onClick, Modifier modifier, boolean enabled, boolean isLoading, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(onClick, "onClick");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-214765221);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier2) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.h(isLoading) ? 16384 : 8192;
        }
        // 46811 and 9362 are the five-slot versions of baseButton's masks: the body is skipped
        // only when every slot holds 2 or 6, bit 0 is clear and composerImpl.B() returns true.
        // Unlike baseButton, defaults are substituted whenever the body runs, with no check of bit
        // 0 or composerImpl.A().
        if ((46811 & dirty) == 9362 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier2 = ModifierCompanion.EMPTY;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if ((defaults & 16) != 0) {
                isLoading = false;
            }
            Insets defaultShape = ButtonStyleDefaults.contentPadding;
            CompositionLocal colorsLocal = j_2.a;
            // The enabled and the disabled background both read accentColor, and both content
            // colors read contrastColor. The colors passed to baseButton are therefore identical
            // whether or not enabled is true.
            long cTA = DispatcherProvider.accentColor((ThemeColors) composerImpl.l(colorsLocal));
            long deactivatedBackground = DispatcherProvider.accentColor((ThemeColors) composerImpl.l(colorsLocal));
            // The five dirty slots are forwarded in their own positions, the colors slot is left 0
            // and defaults is 0. As a result, baseButton runs composerImpl.g on the freshly built
            // colors itself. The trailing 0, 0 to buttonColors means none of the four colors is
            // defaulted there.
            baseButton(text, onClick, modifier2, enabled, isLoading, ButtonStyleDefaults.buttonColors(cTA, DispatcherProvider.contrastColor((ThemeColors) composerImpl.l(colorsLocal)), deactivatedBackground, DispatcherProvider.contrastColor((ThemeColors) composerImpl.l(colorsLocal)), composerImpl, 0, 0), composerImpl, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344), 0);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            // modifier2 is stored, so after a defaulted pass the rerun receives
            // ModifierCompanion.EMPTY explicitly while still carrying the original defaults bits.
            scope.block = new PrimaryButtonPrimaryButtonClosure(text, onClick, modifier2, enabled, isLoading, changed, defaults);
        }
    }

    /**
     * Outlined button with its own press-driven scale, a border of width 1 in contrastColor and
     * outlineButtonColor for its colors. It tracks four slots: text, onClick, modifier and
     * enabled. text and onClick must be non-null, a defaulted modifier becomes
     * ModifierCompanion.EMPTY and a defaulted enabled becomes true.
     */
    public static final void quarternaryButton(String text, final ComposableAction onClick, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(onClick, "onClick");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1360774767);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier2) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        // 5851 and 1170 are the four-slot masks. The body is skipped only when the text, onClick,
        // modifier and enabled slots each hold 2 or 6, bit 0 is clear and composerImpl.B() returns
        // true.
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier2 = ModifierCompanion.EMPTY;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            composerImpl.W(-1829407047);
            // As in baseButton, a new interaction source is built only when composerImpl.K()
            // returns ComposerSentinels.EMPTY, bracketed by W with this function's own key and
            // t(false).
            Object remembered = composerImpl.K();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = KoinDefinitionHelper.rememberInteractionSource(composerImpl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composerImpl.t(false);
            // Shrink slightly while pressed
            State scale = androidx.compose.animation.core.b_2.b(((Boolean) androidx.compose.foundation.interaction.a_2.c(interactionSource, composerImpl, 6).getValue()).booleanValue() ? 0.9479167f : 1.0f, null, "", null, composerImpl, 3072, 22);
            CornerShape circleShape = ShapeFactory.circleShape();
            float borderWidth = 1;
            CompositionLocal colorsLocal = j_2.a;
            // A disabled button keeps the contrast color but copies it at alpha 0.5, so an opaque
            // border turns half transparent; enabled keeps alpha 1.0.
            long borderColor = IconTints.copyWithAlpha(DispatcherProvider.contrastColor((ThemeColors) composerImpl.l(colorsLocal)), !enabled ? 0.5f : 1.0f);
            BorderStroke border = new BorderStroke(borderWidth, new SolidBrush(borderColor));
            Modifier modifierH = androidx.compose.ui.draw.b_2.h(r_2.j(modifier2, 48, 0.0f, 2), ((Number) scale.getValue()).floatValue());
            Insets defaultShape = ButtonStyleDefaults.contentPadding;
            // All three colors passed to outlinedButtonColors are the same outlineButtonColor,
            // read from the theme three times.
            ButtonColorSet outlinedColors = ButtonStyleDefaults.outlinedButtonColors(DispatcherProvider.outlineButtonColor((ThemeColors) composerImpl.l(colorsLocal)), DispatcherProvider.outlineButtonColor((ThemeColors) composerImpl.l(colorsLocal)), DispatcherProvider.outlineButtonColor((ThemeColors) composerImpl.l(colorsLocal)), composerImpl, 0);
            final float f10 = 32;
            final float f11 = 15;
            // Padding uses 32 and 15, against the 32 and 13 in baseButton.
            Insets contentPadding = new Insets(f10, f11, f10, f11);
            androidx.compose.runtime.internal.a_2 content = DispatcherProvider.composableLambda(composerImpl, 998447037, true, new QuarternaryButtonQuarternaryButtonClosure(text, enabled));
            // dirty >> 3 again moves onClick to bits 1–3 and enabled to bits 7–9 for positions 0
            // and 2. 0x36000c00 writes 6 into the interactionSource slot at bits 10–12 and also
            // sets bits 25, 26, 28 and 29.
            int shifted = dirty >> 3;
            androidx.compose.material.d_2.h(onClick, modifierH, enabled, interactionSource, circleShape, border, outlinedColors, contentPadding, content, composerImpl, (shifted & 14) | 0x36000c00 | (shifted & 896));
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new QuarternaryButtonQuarternaryButtonClosure2(text, onClick, modifier2, enabled, changed, defaults);
        }
    }

    /**
     * Filled button with contrastColor as background and secondaryContentColor as content,
     * delegating to baseButton with isLoading fixed to false. Four slots are tracked as in
     * quarternaryButton, and text and onClick must be non-null.
     */
    public static final void secondaryButton(String text, final ComposableAction onClick, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(onClick, "onClick");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(224370643);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier2) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier2 = ModifierCompanion.EMPTY;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            Insets defaultShape = ButtonStyleDefaults.contentPadding;
            CompositionLocal colorsLocal = j_2.a;
            // The enabled and disabled colors are again identical pairs, so the enabled flag does
            // not change the colors chosen here.
            long cTA = DispatcherProvider.contrastColor((ThemeColors) composerImpl.l(colorsLocal));
            long deactivatedBackground = DispatcherProvider.contrastColor((ThemeColors) composerImpl.l(colorsLocal));
            // The four forwarded slots keep their positions. The final 16 sets defaults bit 4, so
            // baseButton gives isLoading the slot value 6 and, if it substitutes defaults, sets it
            // to false, the same as the literal passed here.
            baseButton(text, onClick, modifier2, enabled, false, ButtonStyleDefaults.buttonColors(cTA, DispatcherProvider.secondaryContentColor((ThemeColors) composerImpl.l(colorsLocal)), deactivatedBackground, DispatcherProvider.secondaryContentColor((ThemeColors) composerImpl.l(colorsLocal)), composerImpl, 0, 0), composerImpl, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168), 16);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new SecondaryButtonSecondaryButtonClosure(text, onClick, modifier2, enabled, changed, defaults);
        }
    }

    /**
     * Compact filled button whose background animates between the idle and pressed colors, with
     * the theme's disabledColor as the third button color. Its click goes through
     * NetworkAndClickUtils.rememberThrottledClick. Seven slots are tracked in parameter order,
     * from modifier at bits 1–3 to onclick at bits 19–21. text and onclick must be non-null, and a
     * defaulted modifier becomes ModifierCompanion.EMPTY.
     */
    public static final void smallButton(Modifier modifier, String text, long idle, long pressed, long disabled, boolean enabled, ComposableAction onclick, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(onclick, "onclick");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-836187716);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = changed | (composerImpl.g(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // The color arguments go through composerImpl.f rather than g, giving 256/128 for
            // idle, 2048/1024 for pressed and 16384/8192 for disabled.
            dirty |= composerImpl.f(idle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.f(pressed) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.f(disabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.h(enabled) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.i(onclick) ? 1048576 : 524288;
        }
        // 2995931 and 599186 extend the same masks to seven slots, up to onclick at bits 19–21.
        if ((2995931 & dirty) == 599186 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = ModifierCompanion.EMPTY;
            }
            composerImpl.W(1210804577);
            Object remembered = composerImpl.K();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = KoinDefinitionHelper.rememberInteractionSource(composerImpl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composerImpl.t(false);
            // Background follows the pressed state
            State backgroundColor = androidx.compose.animation.j_2.a(((Boolean) androidx.compose.foundation.interaction.a_2.c(interactionSource, composerImpl, 6).getValue()).booleanValue() ? pressed : idle, null, "", composerImpl, 384, 10);
            Modifier modifierI = r_2.j(modifier2, PaddingTokens.smallButtonSpacing, 0.0f, 2);
            // (dirty >> 18) & 14 moves the onclick slot from bits 19–21 to bits 1–3, the first
            // argument of rememberThrottledClick. The button receives the throttled action, not
            // onclick itself.
            ComposableAction rememberThrottledClick = NetworkAndClickUtils.rememberThrottledClick(onclick, composerImpl, (dirty >> 18) & 14);
            Insets contentPadding = PaddingTokens.contentPadding;
            CornerShape circleShape = ShapeFactory.circleShape();
            Insets defaultShape = ButtonStyleDefaults.contentPadding;
            // The trailing 10 sets defaults bits 1 and 3, so the two 0L arguments are left to
            // ButtonStyleDefaults. The animated background and the theme's disabledColor are
            // supplied here.
            ButtonColorSet buttonColors = ButtonStyleDefaults.buttonColors(((IconTints) backgroundColor.getValue()).value, 0L, DispatcherProvider.disabledColor((ThemeColors) composerImpl.l(j_2.a)), 0L, composerImpl, 0, 10);
            float noElevation = 0;
            // (dirty >> 9) & 896 moves enabled from bits 16–18 to bits 7–9, position 2. Position 0
            // is left at 0 because the click passed there is the throttled action rather than a
            // parameter. The content closure receives disabled, text and enabled.
            androidx.compose.material.d_2.b(rememberThrottledClick, modifierI, enabled, interactionSource, ButtonStyleDefaults.elevation(noElevation, noElevation, composerImpl, 28), circleShape, null, buttonColors, contentPadding, DispatcherProvider.composableLambda(composerImpl, 613482444, true, new SmallButtonSmallButtonClosure(disabled, text, enabled)), composerImpl, ((dirty >> 9) & 896) | 0x36000c00, 64);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new SmallButtonSmallButtonClosure2(modifier2, text, idle, pressed, disabled, enabled, onclick, changed, defaults);
        }
    }

    /**
     * Outlined button with a transparent background, tertiaryContentColor for its content, a
     * border whose color depends on enabled, and a press-driven scale. Four slots are tracked as
     * in quarternaryButton. text and onClick must be non-null, a defaulted modifier becomes
     * ModifierCompanion.EMPTY and a defaulted enabled becomes true.
     */
    public static final void tertiaryButton(String text, final ComposableAction onClick, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(onClick, "onClick");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(778187755);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier2) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier2 = ModifierCompanion.EMPTY;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            composerImpl.W(-1496208332);
            Object remembered = composerImpl.K();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = KoinDefinitionHelper.rememberInteractionSource(composerImpl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composerImpl.t(false);
            // Shrink slightly while pressed
            State scale = androidx.compose.animation.core.b_2.b(((Boolean) androidx.compose.foundation.interaction.a_2.c(interactionSource, composerImpl, 6).getValue()).booleanValue() ? 0.9479167f : 1.0f, null, "", null, composerImpl, 3072, 22);
            Modifier modifierH = androidx.compose.ui.draw.b_2.h(r_2.j(modifier2, SpacingTokens.spacingXLarge, 0.0f, 2), ((Number) scale.getValue()).floatValue());
            CornerShape circleShape = ShapeFactory.circleShape();
            float f10 = SpacingTokens.borderWidth;
            long borderColor;
            // Each branch calls composerImpl.W with its own key, and the single t(false) after the
            // if follows whichever branch ran. An enabled button takes the theme's borderColor, a
            // disabled one disabledColor.
            if (enabled) {
                composerImpl.W(-1496207545);
                borderColor = DispatcherProvider.borderColor((ThemeColors) composerImpl.l(j_2.a));
            } else {
                composerImpl.W(-1496207506);
                borderColor = DispatcherProvider.disabledColor((ThemeColors) composerImpl.l(j_2.a));
            }
            composerImpl.t(false);
            BorderStroke border = new BorderStroke(f10, new SolidBrush(borderColor));
            Insets defaultShape = ButtonStyleDefaults.contentPadding;
            long transparent = IconTints.TRANSPARENT;
            CompositionLocal colorsLocal = j_2.a;
            // Both content colors passed to outlinedButtonColors are tertiaryContentColor, so only
            // the border color above reacts to enabled.
            ButtonColorSet outlinedColors = ButtonStyleDefaults.outlinedButtonColors(transparent, DispatcherProvider.tertiaryContentColor((ThemeColors) composerImpl.l(colorsLocal)), DispatcherProvider.tertiaryContentColor((ThemeColors) composerImpl.l(colorsLocal)), composerImpl, 0);
            final float f11 = SpacingTokens.spacingLarge;
            final float f12 = SpacingTokens.spacingSmall;
            Insets contentPadding = new Insets(f11, f12, f11, f12);
            androidx.compose.runtime.internal.a_2 content = DispatcherProvider.composableLambda(composerImpl, -2017716295, true, new TertiaryButtonTertiaryButtonClosure(text, enabled));
            int shifted = dirty >> 3;
            // The flags are built as in quarternaryButton: onClick and enabled slots move to
            // positions 0 and 2, and 0x36000c00 fills the interactionSource slot with 6.
            androidx.compose.material.d_2.h(onClick, modifierH, enabled, interactionSource, circleShape, border, outlinedColors, contentPadding, content, composerImpl, (shifted & 14) | 0x36000c00 | (shifted & 896));
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new TertiaryButtonTertiaryButtonClosure2(text, onClick, modifier2, enabled, changed, defaults);
        }
    }

    /**
     * Emits the label through m0_2.b with a content color taken from n_2.a and a button text style
     * built from the theme typography. It tracks two slots, text at bits 1–3 and enabled at bits
     * 4–6. It takes no defaults mask, so both arguments are always supplied.
     */
    public static final void buttonText(String text, boolean enabled, Composer composer, final int changed) {
        int dirty;
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(186777960);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(enabled) ? 32 : 16;
        }
        // 91 and 18 are the two-slot masks. The body is skipped only when both slots hold 2 or 6,
        // bit 0 is clear and composerImpl.B() returns true.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            long contentColor = ((IconTints) composerImpl.l(n_2.a)).value;
            TextStyle2 textStyle = TextStylesKt.buttonTextStyle((ThemeTypography) composerImpl.l(androidx.compose.material.n0_2.b), composerImpl);
            // Disabled text is drawn at half opacity
            m0_2.b(text, androidx.compose.ui.draw.b_2.a(ModifierCompanion.EMPTY, enabled ? 1.0f : 0.5f), contentColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 14, 0, 65016);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new BaseButtonButtonTextClosure(text, changed, enabled);
        }
    }
}
