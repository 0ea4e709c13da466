/*
 * Suspend block that reads the stored profile, copies it with locationDynamicOnboardingDismissed
 * set to true and writes it back. All other stored fields are kept as they were.
 */
package dk.selvelix.featureSettings.ui.profile

import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import kotlinx.coroutines.CoroutineScope
import app.settings.copy

// Marks the location onboarding as dismissed in the stored profile.
internal class ProfileViewModelHandleUserActionsClosure(
  val model: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Uses the same casts as ProfileViewModel, which builds profileState from coreStorage.observe().
   */
  override suspend fun invoke(scope: CoroutineScope) {
    ((model.component as SettingsComponent).repository as SettingsRepository)
      .coreStorage
      .let { it.updateValue(it.value.copy(locationDynamicOnboardingDismissed = true)) }
  }
}
