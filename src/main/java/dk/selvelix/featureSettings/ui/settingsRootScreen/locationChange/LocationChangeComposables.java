/*
 * Shows the location picker as a bottom sheet column with top and side padding but none at the
 * bottom. The remembered content lambda gets the location list, the selected id and the selection
 * callback, while the cancel callback goes straight to the sheet. A restart closure keeps all four
 * arguments so the screen can be run again with them.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange;

import androidx.compose.runtime.ComposerImpl;

import composables.ComposableLambdas;

import composition.Composer;
import composition.ScopeUpdateScope;

import dk.selvelix.sharedUi.mixedViews.MixedViewsKt;

import functions.ComposableAction;
import functions.ComposableFunction1;

import java.util.List;

import layout.PaddingValues;

import app.theme.Dimens;

public abstract class LocationChangeComposables {
    public static final void LocationChangeScreen(List locations, String selectedLocationId, ComposableFunction1 onLocationSelected, ComposableAction onLocationChangeCancelled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(377570299);
        float top = Dimens.SpaceSmall;
        float horizontal = Dimens.SpaceLarge;
        // onLocationChangeCancelled is the fourth parameter, so its bits sit under mask 7168.
        // Shifting right by 6 turns 7168 into 112, which matches its second position in this call,
        // and & 112 drops every other bit before 24576 is added.
        MixedViewsKt.DefaultBottomSheetColumn(
            null,
            onLocationChangeCancelled,
            new PaddingValues(horizontal, top, horizontal, 0),
            0.0F,
            ComposableLambdas.rememberComposableLambda(
                composerImpl,
                -907972751,
                true,
                new LocationChangeBottomSheetFragmentLocationChangeScreenClosure(selectedLocationId, locations, onLocationSelected)
            ),
            composerImpl,
            changed >> 6 & 112 | 24576,
            9
        );
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LocationChangeBottomSheetFragmentLocationChangeScreenClosure2(locations, selectedLocationId, onLocationSelected, onLocationChangeCancelled, changed);
        }
    }
}
