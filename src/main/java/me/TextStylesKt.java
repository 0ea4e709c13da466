/*
 * Builds the app's text styles for Compose UI code. Each style method reads a ThemeColors value
 * through the composer, picks one of its colors, and packs it into a new TextStyle2 with a fixed
 * size, weight, line height and one of two font families. The static initializer builds both
 * families once, when the class is initialized, so they exist before any style method runs.
 * largeTitle, smallTitle and plainTitle do not build from scratch: they take displayMedium's style
 * and copy it with a new color and line-height options. Every method calls W with its own constant
 * before building and t(false) after.
 */
package me;

import androidx.compose.material.j_2;
import androidx.compose.material.n0_2;
import androidx.compose.runtime.ComposerImpl;

import ct.NoteMapperKt;

import dk.selvelix.R;

import app.flow.transform.ThemeColors;
import app.flow.transform.ThemeTypography;

import f2.LineHeightAlignment;
import f2.LineHeightOptions;

import j0.Composer;

import k8.DispatcherProvider;

import qm.ScopesHelper;

import u1.PlatformOptions;
import u1.TextStyle2;

import z1.FontFamilySet;
import z1.FontSource;
import z1.TextWeight;

/**
 * Has only static members; callers use the methods directly with a Composer.
 */
public abstract class TextStylesKt {

    /**
     * Holds two faces, regular (NORMAL) and bold (BOLD), and is used by every style except the
     * three headlineStrong methods.
     */
    public static final FontFamilySet regularFamily;
    /**
     * Used only by headlineStrong, headlineStrongLarge and headlineStrongXLarge.
     */
    public static final FontFamilySet headlineFamily;

    /**
     * Returns a new TextStyle2 on each call with nothing cached, so the color follows whatever
     * ThemeColors the composer yields at that moment.
     */
    public static final TextStyle2 bodyLarge(ThemeTypography typography, Composer composer) {
        // The cast throws ClassCastException if the Composer is not a ComposerImpl; every method
        // here makes the same cast.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The constant passed to W differs from the one in every other method of this class.
        composerImpl.W(-1204394208);

        // Arguments in order: color, size sp(15), weight, family, a 0L slot, line height sp(22),
        // PlatformOptions(false), 0, and an int constant. The 0L slot is set to a non-zero value
        // only in titleLarge and headlineSmall, which also pass a different final constant.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.secondaryTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(15), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(22), new PlatformOptions(false), 0, 16121816);
        // Runs only after the style is built, so the color lookup falls between the W and t calls;
        // the style is returned afterwards.
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * Same as bodyLarge except the size drops from 15 to 14, keeping the 22 line height.
     */
    public static final TextStyle2 bodyMedium(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(546835938);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.secondaryTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(14), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(22), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * Larger than bodyMedium despite the name: 17 at line height 24, in the default color.
     */
    public static final TextStyle2 bodySmall(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(128104088);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(17), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(24), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * 17 and BOLD like subtitle and overline, but with line height 20, tighter than bodySmall's 24
     * at the same size.
     */
    public static final TextStyle2 labelLarge(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(2108200104);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(17), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(20), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 labelMedium(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1369051530);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.labelTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(15), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(21), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 labelSmallFaded(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(768138198);
        // The default text color is passed through IconTints.withAlpha with 0.5f before use, as in
        // captionFaded.
        TextStyle2 textStyle = new TextStyle2(a1.IconTints.withAlpha(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), 0.5f), DispatcherProvider.sp(12), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(14), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 captionFaded(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1597738262);
        // 15.4 is 11 × 1.4, so the line height is 1.4 times the size. titleMedium (16 → 22.4) and
        // captionLight (17 → 23.8) keep the same ratio, which is why these three use spDecimal
        // instead of sp.
        TextStyle2 textStyle = new TextStyle2(a1.IconTints.withAlpha(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), 0.5f), DispatcherProvider.sp(11), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.spDecimal(15.4d), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 titleSmall(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(691521110);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.titleTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(19), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(16), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 titleMedium(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-289910282);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(16), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.spDecimal(22.4d), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 titleLarge(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1883531338);
        // The fifth argument is sp(1) instead of 0L, and the final constant is 16121688 instead of
        // 16121816; headlineSmall pairs them the same way.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.secondaryTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(13), TextWeight.NORMAL, regularFamily, DispatcherProvider.sp(1), DispatcherProvider.sp(15), new PlatformOptions(false), 0, 16121688);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 headlineSmall(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-444132168);
        // The fifth argument here is negative, spDecimal(-0.24), and it again comes with the
        // 16121688 constant.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.headlineTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(20), TextWeight.BOLD, regularFamily, DispatcherProvider.spDecimal(-0.24d), DispatcherProvider.sp(16), new PlatformOptions(false), 0, 16121688);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 headlineMedium(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1171877430);
        // Matches headlineLarge (16 at line height 18) except for the BOLD weight.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(16), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(18), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 headlineLarge(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(550754068);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(16), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(18), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 displaySmall(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(579952150);
        // Matches displayMedium (displayTextColor, 15 at line height 16) except for the BOLD
        // weight.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.displayTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(15), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(16), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * Base for largeTitle, smallTitle and plainTitle, so changing its size, weight, family or the
     * other fields copyWith leaves alone changes those three as well.
     */
    public static final TextStyle2 displayMedium(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1991253230);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.displayTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(15), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(16), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 displayLarge(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-63427834);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(14), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(16), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 overline(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1725882790);
        // Same size, weight and color as subtitle, but with line height 19 instead of 22.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(17), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(19), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 caption(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1558315818);
        // Same as overline but with NORMAL weight.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(17), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.sp(19), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 captionLight(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-2125824554);
        // 17 × 1.4 = 23.8, the same size-to-line-height ratio as captionFaded and titleMedium.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.secondaryTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(17), TextWeight.NORMAL, regularFamily, 0L, DispatcherProvider.spDecimal(23.8d), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 subtitle(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-359474980);
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(17), TextWeight.BOLD, regularFamily, 0L, DispatcherProvider.sp(22), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * Takes no ThemeTypography of its own and passes both values displayMedium needs, so
     * displayMedium's W and t calls run nested inside this method's own pair.
     */
    public static final TextStyle2 largeTitle(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1115004291);
        // The ThemeTypography comes from composerImpl.l(n0_2.b), and the same composer is passed
        // on rather than the original Composer reference.
        TextStyle2 baseStyle = displayMedium((ThemeTypography) composerImpl.l(n0_2.b), composerImpl);
        // A new LineHeightOptions with DEFAULT alignment and 0 is built on every call and replaces
        // the base style's line-height options.
        LineHeightOptions lineHeight = new LineHeightOptions(LineHeightAlignment.DEFAULT, 0);
        // baseStyle is the tenth argument and the default text color the fourth. The other zero
        // and null arguments and the 15728638 constant are identical across all three title
        // methods, which differ only in which color they pass.
        TextStyle2 textStyle = TextStyle2.copyWith(0, 0, 15728638, DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), 0L, 0L, 0L, null, null, baseStyle, null, null, lineHeight, null);
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * Same construction as largeTitle, but the color comes from mutedTextColor.
     */
    public static final TextStyle2 smallTitle(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(195859893);
        TextStyle2 baseStyle = displayMedium((ThemeTypography) composerImpl.l(n0_2.b), composerImpl);
        LineHeightOptions lineHeight = new LineHeightOptions(LineHeightAlignment.DEFAULT, 0);
        TextStyle2 textStyle = TextStyle2.copyWith(0, 0, 15728638, DispatcherProvider.mutedTextColor((ThemeColors) composerImpl.l(j_2.a)), 0L, 0L, 0L, null, null, baseStyle, null, null, lineHeight, null);
        composerImpl.t(false);
        return textStyle;
    }

    /**
     * Same construction as largeTitle, but the color comes from secondaryTextColor.
     */
    public static final TextStyle2 plainTitle(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(528272671);
        TextStyle2 baseStyle = displayMedium((ThemeTypography) composerImpl.l(n0_2.b), composerImpl);
        LineHeightOptions lineHeight = new LineHeightOptions(LineHeightAlignment.DEFAULT, 0);
        TextStyle2 textStyle = TextStyle2.copyWith(0, 0, 15728638, DispatcherProvider.secondaryTextColor((ThemeColors) composerImpl.l(j_2.a)), 0L, 0L, 0L, null, null, baseStyle, null, null, lineHeight, null);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 headlineStrong(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1005617706);
        // First style drawn in headlineFamily: 26 BOLD at line height 30.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(26), TextWeight.BOLD, headlineFamily, 0L, DispatcherProvider.sp(30), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 headlineStrongLarge(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-316824266);
        // Smaller than headlineStrong despite the name: 22 at line height 26.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(22), TextWeight.BOLD, headlineFamily, 0L, DispatcherProvider.sp(26), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    public static final TextStyle2 headlineStrongXLarge(ThemeTypography typography, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(636237988);
        // The largest size in this class: 30 at line height 37.
        TextStyle2 textStyle = new TextStyle2(DispatcherProvider.defaultTextColor((ThemeColors) composerImpl.l(j_2.a)), DispatcherProvider.sp(30), TextWeight.BOLD, headlineFamily, 0L, DispatcherProvider.sp(37), new PlatformOptions(false), 0, 16121816);
        composerImpl.t(false);
        return textStyle;
    }

    // Text family: regular and bold faces; headline family: bold face only.
    static {
        // The two slots are filled regular first, then bold, and listOfArray turns the array into
        // the list that FontFamilySet receives.
        FontSource[] fonts = new FontSource[2];
        fonts[0] = NoteMapperKt.font(R.font.selvelix_text_regular, TextWeight.NORMAL);
        // Kept in a local so the same BOLD value tags both regularFamily's bold face and
        // headlineFamily's only face.
        TextWeight bold = TextWeight.BOLD;
        fonts[1] = NoteMapperKt.font(R.font.selvelix_text_bold, bold);
        regularFamily = new FontFamilySet(ScopesHelper.listOfArray(fonts));
        // Assigned after regularFamily. Both are set during class initialization, which finishes
        // before any static method of this class can run, so neither field is read while still
        // null.
        headlineFamily = new FontFamilySet(ScopesHelper.listOfOne(NoteMapperKt.font(R.font.selvelix_headline_bold, bold)));
    }
}
