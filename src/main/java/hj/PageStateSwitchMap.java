/*
 * Builds a lookup table from each WelvaToState.PageState ordinal to a fixed case number, 1 to 4,
 * so a switch can branch on stable small ints. The table is filled once, when the class
 * initializes.
 */
package hj;

import dk.selvelix.featurePushNotifications.ui.welvaTo.WelvaToState;

// Maps each page state ordinal to its case number in switch statements.
public abstract class PageStateSwitchMap {

    public static final int[] $SwitchMap$dk$selvelix$featurePushNotifications$ui$welvaTo$WelvaToState$PageState;

    static {
        // Sized to the enum's constant count. An ordinal that is never assigned below, or whose
        // constant throws NoSuchFieldError at run time, keeps 0.
        int[] mapping = new int[WelvaToState.PageState.values().length];
        try {
            mapping[WelvaToState.PageState.CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WelvaToState.PageState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WelvaToState.PageState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WelvaToState.PageState.DISMISS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$featurePushNotifications$ui$welvaTo$WelvaToState$PageState = mapping;
    }
}
