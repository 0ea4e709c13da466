/*
 * Constructs a SettingsComponent from three values taken from scope: a FeatureFlagProvider, a
 * ConsumptionUiAction and a ConsumptionUiEvent.
 */
package dk.selvelix.featureSettings.di

import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionUiEvent
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import app.result.FeatureFlagProvider
import koinparams.KoinScopeContext
import org.koin.core.scope.Scope

class SettingsModuleSettingsModuleInvokeInlinedSingleOfDefaultClosure1x1 : (Scope, KoinScopeContext) -> SettingsComponent {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): SettingsComponent {
        val featureFlagProvider = scope.a<FeatureFlagProvider>(null, FeatureFlagProvider::class, null)
        val consumptionUiAction = scope.a<ConsumptionUiAction>(null, ConsumptionUiAction::class, null)
        val consumptionUiEvent = scope.a<ConsumptionUiEvent>(null, ConsumptionUiEvent::class, null)
        // Arguments are positional, so the order flag provider, action, event must match the
        // constructor; the LocationChangeViewModel and ProductsViewModel factories here both ask
        // scope for this SettingsComponent type.
        return SettingsComponent(featureFlagProvider, consumptionUiAction, consumptionUiEvent)
    }
}
