/*
 * Builds a ScopeBuilder from a new job combined with the background context; neither argument is
 * read, and the result is typed only as Any.
 */
package dk.selvelix.featureSettings.di

import dispatch.ContextSource
import jobs.JobFactory
import koinparams.KoinScopeContext
import org.koin.core.scope.Scope
import scopes.ScopeBuilder

internal object SettingsModuleSettingsModuleClosure1x1 : (Scope, KoinScopeContext) -> Any {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): Any =
        ScopeBuilder.create(JobFactory.newJob().combine(ContextSource.background))
}
