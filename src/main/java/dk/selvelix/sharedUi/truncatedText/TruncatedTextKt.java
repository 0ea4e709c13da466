/*
 * Builds the slot state and measure policy for a text element whose measuring happens in
 * MiddleTruncatedText$2$1. middleTruncatedText first records a 3-bit field per parameter saying
 * whether its argument was defaulted or reported by the composer. If every field reads as
 * unchanged, it skips the work; otherwise it fills in defaults. It then keeps three slots in fixed
 * order: the padded text, a layout state, and a measure policy that is rebuilt when any input
 * changes. The policy goes to a layout call with the modifier.
 */
package dk.selvelix.sharedUi.truncatedText;

import androidx.compose.runtime.d_2;

import app.flow.transform.n0_2;

import et.b_2;

import f2.i_2;

import h2.m_2;

import ir.b0_2;

import j0.c1_2;
import j0.s0_2;

import java.util.ArrayList;

import kotlin.collections.f_2;

import nk.c_2;

import ro.n_2;

import s9.e_2;

import me.TextStylesKt;

import u0.k_2;

import u1.w_2;

import z1.j_2;
import z1.o;
import z1.s_2;

public abstract class TruncatedTextKt {
    public static final String ELLIPSIS;

    static {
        // Collects three '.' characters and passes them with an empty-string argument to f_2.i1;
        // the result is appended to every padded text below.
        ArrayList collection = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            collection.add(Character.valueOf('\u002e'));
        }
        ELLIPSIS = f_2.i1(collection, "", null, null, null, 62);
    }

    /**
     * Text must be non-null, which c_2.j checks. defaults has one bit per parameter in declaration
     * order, from text (1) and modifier (2) up to style (0x2000). changed holds 3-bit fields from
     * text at 0xe to textAlign at 0x70000000, and changed1 restarts at 0xe for lineHeight.
     */
    public static final void middleTruncatedText(String text, k_2 modifier, long color, long fontSize, o fontStyle,
            s_2 fontWeight, j_2 fontFamily, long letterSpacing, i_2 textDecoration, int textAlign, long lineHeight,
            boolean softWrap, ro.k_2 onTextLayout, w_2 style, j0.f_2 composer, int changed, int changed1,
            int defaults) {
        c_2.j(text, "text");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-971927778);
        // changed-flags for each parameter, merged with the defaults mask
        int dirty;
        // A defaulted field gets 6. Otherwise, when the caller's field is empty, composerImpl.g
        // picks 4 (true) or 2 (false). Example: changed 0, defaults 0 and g(text) false give dirty
        // = 2. Every later field repeats this three bits higher.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int colorDefaulted = defaults & 4;
        if (colorDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(color) ? 256 : 128;
        }
        int fontSizeDefaulted = defaults & 8;
        if (fontSizeDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefaulted = defaults & 0x10;
        if (fontStyleDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.g(fontStyle) ? 16384 : 8192;
        }
        int fontWeightDefaulted = defaults & 0x20;
        if (fontWeightDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.g(fontWeight) ? 131072 : 65536;
        }
        int fontFamilyDefaulted = defaults & 0x40;
        if (fontFamilyDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(fontFamily) ? 1048576 : 524288;
        }
        int letterSpacingDefaulted = defaults & 0x80;
        if (letterSpacingDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.f(letterSpacing) ? 8388608 : 4194304;
        }
        int textDecorationDefaulted = defaults & 0x100;
        if (textDecorationDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composerImpl.g(textDecoration) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl.e(textAlign) ? 536870912 : 268435456;
        }
        int lineHeightDefaulted = defaults & 0x400;
        int dirty1;
        if (lineHeightDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.f(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int softWrapDefaulted = defaults & 0x800;
        if (softWrapDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.h(softWrap) ? 32 : 16;
        }
        int onTextLayoutDefaulted = defaults & 0x1000;
        if (onTextLayoutDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerImpl.i(onTextLayout) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composerImpl.g(style) ? 2048 : 1024;
        }
        k_2 currentModifier;
        o currentFontStyle;
        s_2 currentFontWeight;
        j_2 currentFontFamily;
        i_2 currentTextDecoration;
        ro.k_2 currentOnTextLayout;
        w_2 currentStyle;
        // Skips only when composerImpl.B() holds and every field reads as its lower bit under the
        // masks: 306783378 is 0x12492492, which is 2 repeated in each 3-bit field, and 1170 is
        // 0x492, the same for dirty1's four fields. A defaulted 6 also masks to 2, so defaults
        // alone never block a skip, while any 4 does.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
            currentModifier = modifier;
            currentFontStyle = fontStyle;
            currentFontWeight = fontWeight;
            currentFontFamily = fontFamily;
            currentTextDecoration = textDecoration;
            currentOnTextLayout = onTextLayout;
            currentStyle = style;
        } else {
            composerImpl.R();
            boolean trueFlag = true;
            w_2 resolvedStyle;
            // With bit 0 of changed set and composerImpl.A() false, the arguments are kept as
            // passed; only the fields of a defaulted textAlign or style are cleared.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                currentModifier = modifier;
                currentFontStyle = fontStyle;
                currentFontWeight = fontWeight;
                currentFontFamily = fontFamily;
                currentTextDecoration = textDecoration;
                currentOnTextLayout = onTextLayout;
                resolvedStyle = style;
            } else {
                // Otherwise every defaulted argument is replaced. The modifier, color and
                // size-like values get fixed constants, the font and decoration values get null,
                // textAlign gets 3, softWrap gets true and onTextLayout gets a singleton callback.
                currentModifier = modifierDefaulted != 0 ? u0.i_2.b : modifier;
                if (colorDefaulted != 0) {
                    color = a1.s_2.i;
                }
                if (fontSizeDefaulted != 0) {
                    fontSize = m_2.c;
                }
                currentFontStyle = fontStyleDefaulted != 0 ? null : fontStyle;
                currentFontWeight = fontWeightDefaulted != 0 ? null : fontWeight;
                currentFontFamily = fontFamilyDefaulted != 0 ? null : fontFamily;
                letterSpacing = letterSpacingDefaulted != 0 ? m_2.c : letterSpacing;
                currentTextDecoration = textDecorationDefaulted != 0 ? null : textDecoration;
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    textAlign = 3;
                }
                lineHeight = lineHeightDefaulted != 0 ? m_2.c : lineHeight;
                softWrap = softWrapDefaulted != 0 ? true : softWrap;
                currentOnTextLayout = onTextLayoutDefaulted != 0 ? MiddleTruncatedTextKt$MiddleTruncatedText$1.INSTANCE
                        : onTextLayout;
                if ((defaults & 0x2000) != 0) {
                    // The style field is cleared after the default is read through composerImpl.l,
                    // so the invalidation check below asks the composer about resolvedStyle
                    // itself.
                    resolvedStyle = TextStylesKt.defaultTextStyle(
                            (n0_2) composerImpl.l(androidx.compose.material.n0_2.b), composerImpl);
                    dirty1 &= ~0x1c00;
                } else {
                    resolvedStyle = style;
                }
            }
            composerImpl.u();
            composerImpl.W(-939931771);
            // textChanged is 1 only when text's field holds 4. That, or a slot equal to the b_2.G
            // sentinel, rebuilds the string from text, " " and ELLIPSIS and stores it with j0.
            int textChangedBits = dirty & 0xe;
            int textChanged = textChangedBits == 4 ? 1 : 0;
            Object paddedTextSlot = composerImpl.K();
            e_2 empty = b_2.G;
            // text followed by the ellipsis, remembered per text
            if (textChanged != 0 || paddedTextSlot == empty) {
                paddedTextSlot = a2.j_2.u(text, " ").append(ELLIPSIS).toString();
                composerImpl.j0(paddedTextSlot);
            }
            String paddedText = (String) paddedTextSlot;
            composerImpl.t(false);
            composerImpl.W(-939931698);
            boolean paddedTextChanged = composerImpl.g(paddedText);
            Object layoutStateSlot = composerImpl.K();
            // A new layout state from b0_2.C(null) is created whenever composerImpl.g(paddedText)
            // is true or the slot is empty, so each new padded text starts with fresh state.
            if (paddedTextChanged || layoutStateSlot == empty) {
                layoutStateSlot = b0_2.C(null);
                composerImpl.j0(layoutStateSlot);
            }
            s0_2 layoutState = (s0_2) layoutStateSlot;
            composerImpl.t(false);
            composerImpl.W(-939931590);
            // ORs each field's higher bit (text 4, color 256, onTextLayout 256 in dirty1, and so
            // on) with fresh checks of paddedText and layoutState; the modifier field takes no
            // part. A cleared textAlign field gives 0 ^ 0x30000000 = 0x30000000, which exceeds
            // 0x20000000, so composerImpl.e(textAlign) decides; style works the same way.
            boolean invalid = textChangedBits == 4 | (composerImpl.g(paddedText) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608
                    | (0xe000000 & dirty) == 67108864
                    | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.e(textAlign)
                            || (0x30000000 & dirty) == 536870912)
                    | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | composerImpl.g(layoutState)
                    | ((dirty1 & 0x1c00 ^ 0xc00) > 2048 && composerImpl.g(resolvedStyle)
                            || (dirty1 & 0xc00) == 2048))
                    | ((dirty1 & 0x380) != 256 ? false : trueFlag);
            Object measurePolicySlot = composerImpl.K();
            int usedTextAlign;
            // The stored policy is reused unless invalid is true or the slot is empty. A rebuilt
            // MiddleTruncatedText$2$1 gets the layout state, both texts and every resolved
            // argument.
            if (!invalid && measurePolicySlot != empty) {
                currentStyle = resolvedStyle;
                usedTextAlign = textAlign;
            } else {
                measurePolicySlot = new MiddleTruncatedTextKt$MiddleTruncatedText$2$1(layoutState, paddedText, color,
                        fontSize, currentFontStyle, currentFontWeight, currentFontFamily, letterSpacing,
                        currentTextDecoration, usedTextAlign = textAlign, lineHeight, softWrap,
                        currentStyle = resolvedStyle, text, currentOnTextLayout);
                composerImpl.j0(measurePolicySlot);
            }
            n_2 measurePolicy = (n_2) measurePolicySlot;
            composerImpl.t(false);
            // dirty >> 3 & 0xe moves the modifier field from 0x70 down to 0xe, the first field
            // position, for the layout call.
            androidx.compose.ui.layout.d_2.d(currentModifier, measurePolicy, composerImpl, dirty >> 3 & 0xe, 0);
            textAlign = usedTextAlign;
        }
        // On both paths, a non-null scope gets a MiddleTruncatedText$3 holding the current
        // arguments and the original changed, changed1 and defaults masks; on the skip path these
        // are the arguments as passed.
        c1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MiddleTruncatedTextKt$MiddleTruncatedText$3(text, currentModifier, color, fontSize,
                    currentFontStyle, currentFontWeight, currentFontFamily, letterSpacing, currentTextDecoration,
                    textAlign, lineHeight, softWrap, currentOnTextLayout, currentStyle, changed, changed1, defaults);
        }
    }

}
