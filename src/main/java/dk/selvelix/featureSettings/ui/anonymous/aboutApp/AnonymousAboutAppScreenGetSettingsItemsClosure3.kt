/*
 * Shows the app version as a SettingsValueItem, with the settings_about_version string as its
 * label and the captured version text as its value.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import a6.MappingKeyFactory
import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.sharedUi.settings.SettingsGroupKt
import j0.Composer
import ro.ComposableFunction2

internal class AnonymousAboutAppScreenGetSettingsItemsClosure3(private val version: String) :
        ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 11 equals 2 and B() returns true, only P() runs and no row is
        // drawn.
        if ((changed and 11) != 2 || !(composer as d_2).B()) {
            SettingsGroupKt.SettingsValueItem(
                    0,
                    4,
                    composer,
                    null,
                    MappingKeyFactory.stringResource(R.string.settings_about_version, composer),
                    version,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
