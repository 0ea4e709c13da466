/*
 * Renders the privacy policy settings row as a SettingsLinkItem. A URL and a title are resolved
 * from resources, and a PrivacyPolicyClickLambda for that URL and onEvent is kept across calls.
 * The lambda becomes the click handler of a modifier built by e_2.j on the empty modifier, so a
 * tap sends an OpenUrlAction with the URL through onEvent.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import a6.MappingKeyFactory
import androidx.compose.foundation.e_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.sharedUi.settings.SettingsGroupKt
import et.ComposerSentinels
import j0.Composer
import app.sheet.Action
import ro.ComposableAction
import ro.ComposableFunction1
import ro.ComposableFunction2
import u0.ModifierCompanion

internal class AnonymousAboutAppScreenGetSettingsItemsClosure2(
    private val onEvent: ComposableFunction1<Action, Unit>,
) :
        ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 11 equals 2 and B() returns true, the row is neither resolved
        // nor drawn; only P() runs.
        if ((changed and 11) != 2 || !(composer as d_2).B()) {
            val string =
                    MappingKeyFactory.stringResource(
                            R.string.generic_url_privacy_policy,
                            composer,
                    )
            val title = MappingKeyFactory.stringResource(R.string.settings_about_privacy_policy, composer)
            val composerImpl = composer as d_2
            composerImpl.W(1676898550)
            // Here or evaluates both i and g, so either a changed onEvent or a different URL
            // string alone rebuilds the handler.
            val inputsChanged = composerImpl.i(onEvent) or composerImpl.g(string)
            val remembered = composerImpl.K()
            // Reuses the cached click handler unless its inputs changed.
            val onClick =
                    (if (inputsChanged || remembered === ComposerSentinels.Empty) {
                        val created = PrivacyPolicyClickLambda(string, onEvent)
                        composerImpl.j0(created)
                        created
                    } else {
                        remembered
                    })
                            as ComposableAction
            composerImpl.t(false)
            // Unlike the customer service row, this call passes no trailing content; those
            // argument slots hold null, 0 and 0L.
            SettingsGroupKt.SettingsLinkItem(
                    title,
                    e_2.j(
                            ModifierCompanion.INSTANCE,
                            false,
                            onClick,
                            7,
                    ),
                    null,
                    0,
                    0L,
                    composerImpl,
                    0,
                    28,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
