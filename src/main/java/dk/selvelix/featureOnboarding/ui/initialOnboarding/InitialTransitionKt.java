/*
 * Provides a shared 200 ms fade-in spec and a composable helper. The helper remembers a list of
 * boolean states, one per transition, and then starts an effect that is given that list.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.ComposerImpl;

import composition.Composer;

import definitions.KoinDefinitionHelper;

import java.util.List;

import koin.KoinRootScope;

import kotlin.collections.builders.ListBuilder;

import mapping.MappingKeyFactory;

import resources.ResourcesKt;

import scopes.ScopesHelper;

import sentinels.ComposerSentinels;

import transitions.TransitionSpec;

public abstract class InitialTransitionKt {
    public static final TransitionSpec initialTransitionSpec = EnterExitTransitionKt.fadeIn(MappingKeyFactory.tween(200, 0, null, 6), 2);

    /**
     * The list is built only when the remembered slot holds the empty sentinel. size is not part
     * of that check, so a later call with a different size returns the list built first.
     */
    public static final List initialTransitions(final int size, Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        Object remembered = KoinDefinitionHelper.rememberedValue(composer, -1328835284, -177783037);
        if (remembered == ComposerSentinels.EMPTY) {
            // One state per transition, all starting as false
            ListBuilder builder = new ListBuilder<>();
            // With size 3 the list holds three false states; a size of 0 or less gives an empty
            // list.
            for (int i = 0; i < size; i++) {
                builder.add(ResourcesKt.mutableStateOf(Boolean.FALSE));
            }
            remembered = ScopesHelper.build(builder);
            composer.updateRememberedValue(remembered);
        }
        List records = (List) remembered;
        composer.end(false);
        // The effect is handed the same list object that is returned to the caller.
        KoinRootScope.effect(null, new InitialTransitionInitialTransitionsClosure(records, null), composer);
        composer.end(false);
        return records;
    }

}
